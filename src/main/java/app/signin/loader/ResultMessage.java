/*
 * Pairs the SignInLoader that produced a result with the values sent in a handler message.
 */
package app.signin.loader;

public final class ResultMessage {

    public final SignInLoader task;

    public final Object[] params;

    public ResultMessage(final SignInLoader task, final Object... params) {
        this.task = task;
        this.params = params;
    }
}

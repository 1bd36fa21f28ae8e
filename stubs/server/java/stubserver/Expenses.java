// Stand-in for the app's backend server: placeholder.
package stubserver;

final class Expenses {
    private Expenses() {}

    static void routes(StubServer s) {}
}

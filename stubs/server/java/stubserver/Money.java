// Stand-in for the app's backend server: placeholder.
package stubserver;

final class Money {
    private Money() {}

    static void routes(StubServer s) {}
}

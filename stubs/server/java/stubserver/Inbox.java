// Stand-in for the app's backend server: placeholder.
package stubserver;

final class Inbox {
    private Inbox() {}

    static void routes(StubServer s) {}
}

// Stand-in for the app's backend server: placeholder.
package stubserver;

final class Cards {
    private Cards() {}

    static void routes(StubServer s) {}
}

package app.backbutton

class BackButtonManager {
    /**
     * The companion object is empty, so this class exposes no shared members.
     */
    companion object {
    }
}

package app.backbutton

class BackAction {
    /**
     * The companion object is empty, so this class exposes no shared members.
     */
    companion object {
    }
}

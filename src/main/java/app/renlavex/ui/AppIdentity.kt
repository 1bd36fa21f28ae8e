package app.renlavex.ui

/** What happened to the tabs of a [StatefulTabAdapter]; its config's action gets it. */
enum class AppIdentity {
    BeforeTabsChanged,
    AfterTabsChanged,
    OnTabSelected,
    OnTabUnselected,
    OnTabReselected,
}

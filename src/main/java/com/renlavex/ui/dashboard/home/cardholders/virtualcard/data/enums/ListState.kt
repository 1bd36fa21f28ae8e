/*
 * Lists the states a paged list can be in, with no string mapping.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums

enum class ListState {
    IDLE,
    LOADING,
    PAGINATING,
    ERROR,
    PAGINATION_EXHAUST
}

package app.statement

import app.text.MutablePair

/** A statement period as the category breakdown receives it: its label and its (from, to) dates. */
typealias StatementDateOption = MutablePair<String, Pair<Long, Long?>>

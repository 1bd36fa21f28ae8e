/*
 * Empty view model, because the PDF fragment keeps all of its state in its own fields.
 */
package com.renlavex.ui.dashboard.home.statements

import com.renlavex.ui.base.BindingViewModel

class ViewStatementPDFViewModel : BindingViewModel()

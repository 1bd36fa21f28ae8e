/*
 * Serializable report metadata; every field is nullable and defaults to null, with workflowState
 * kept as a raw string.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class ExpenseReport (val reportId: String? = null,
                          val reportDate: String? = null,
                          val reportName: String? = null,
                          val reportDescription: String? = null,
                          val workflowState: String? = null) : Serializable

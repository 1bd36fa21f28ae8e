/*
 * Implements a Volley success listener where kind picks the expected response type and how it is
 * turned into the value given to the callback. Each branch casts the response, so a kind that does
 * not match the request's response type throws ClassCastException. Kinds 0 and 1 pass typed models
 * through, and kinds 2, 3, 4 and the default read a JSONObject. Kind 5 decodes raw OCR bytes, and
 * kind 6 wraps Expenses. Kind 7 flattens approval workflows into a display list of steps.
 */
package app.segment.ui

import android.util.Log
import com.android.volley.NetworkResponse
import com.android.volley.Response
import app.expense.OCRResponseType
import app.keys.AppUtils
import com.renlavex.data.enums.ResponseResults
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import com.google.gson.Gson
import com.evravex.renlavex.data.ApprovalWorkFlowResponse
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.NotificationStatus
import com.evravex.renlavex.data.SegmentDefaultValueResponse
import com.evravex.renlavex.data.SegmentValueResponse
import java.nio.charset.Charset
import java.util.Locale
import org.json.JSONObject

class ApiSuccessCallback(val kind: Int, val callback: (Nothing) -> Any?) : Response.Listener<Any> {
    /** Hands [value] to the callback, whatever the type its caller gave it (the kind fixes it). */
    @Suppress("UNCHECKED_CAST")
    private fun callback(value: Any?) = (callback as (Any?) -> Any?)(value)

    override fun onResponse(response: Any) {
        when (kind) {

            0 -> {
                val segmentValues = response as SegmentValueResponse
                Log.i("testLog", Gson().toJson(segmentValues))

                callback(segmentValues)
            }

            1 -> {
                callback(response as SegmentDefaultValueResponse)
            }

            2 -> {
                // optInt yields 0 when "code" is missing or not numeric, so such a body maps to
                // ERROR just like any other non-200 code.
                if ((response as JSONObject).optInt("code") == 200) {
                    callback(ResponseResults.OK)
                } else {
                    callback(ResponseResults.ERROR)
                }
            }

            3 -> {
                callback(ResponseResults.ok(response as JSONObject))
            }

            4 -> {
                callback(ResponseResults.ok(response as JSONObject))
            }

            5 -> {
                val body = response as NetworkResponse
                val charsetName = AppUtils.parseCharset(body.headers)
                // A charset name that is blank, illegal or unsupported makes Charset.forName
                // throw; runCatching turns that into the platform default charset.
                val charset =
                    runCatching { Charset.forName(charsetName) }.getOrNull() ?: Charset.defaultCharset()
                val rawString = String(body.data, charset)

                // A malformed body throws and empty input makes Gson return null, so both cases
                // take the error path, which carries the raw text.
                val ocrResponse = runCatching {
                    Gson().fromJson<OCRResponse>(rawString, OCRResponseType().type)
                }.getOrNull()

                if (ocrResponse == null) {
                    val errText = "OCR Error: Unable to parse response.\n$rawString".also { println(it) }
                    callback(ResponseResults.error(errText))
                } else {
                    println("OCR Raw: $rawString")
                    callback(ResponseResults.ok(ocrResponse))
                }
            }

            6 -> {
                callback(ResponseResults.ok(response as Expenses))
            }

            7 -> {
                // Needs at least one workflow whose first step exists; otherwise the indexing
                // below throws. That first step's sender is shown as the requester.
                val approvalWorkFlows = (response as ApprovalWorkFlowResponse).responseString.toList()
                val requestedDetail = ApprovalStepDetails()
                requestedDetail.approverFirstName =
                    approvalWorkFlows[0].approvalStepList[0].senderFirstName
                requestedDetail.approverLastName =
                    approvalWorkFlows[0].approvalStepList[0].senderLastName
                requestedDetail.actionDate = approvalWorkFlows[0].approvalStepList[0].actionDate
                requestedDetail.mAction = NotificationStatus.REQUESTED.toString()
                var pendingUser: ApprovalStepDetails? = null

                approvalWorkFlows.forEach { item ->

                    if (item.approvalStepList.size == 1) {
                        item.approvalStepList[0].mAction = "Awaiting approval"
                        item.approvalStepList[0].status = ""
                    } else {
                        // The pending approver comes from the last step of the last workflow and
                        // is rebuilt for each multi-step workflow with the same values; it appears
                        // only when that step's sender and approver differ.
                        if (approvalWorkFlows.last().approvalStepList.last().senderId != approvalWorkFlows.last().approvalStepList.last().approverId) {
                            pendingUser = ApprovalStepDetails()
                            pendingUser?.approverFirstName =
                                approvalWorkFlows.last().approvalStepList.last().approverFirstName
                            pendingUser?.approverLastName =
                                approvalWorkFlows.last().approvalStepList.last().approverLastName
                            pendingUser?.status = ""
                            pendingUser?.mAction = "Awaiting approval"
                        }

                        // Steps with status "N" are left untouched here and dropped later; every
                        // other step shows its sender as the approver.
                        item.approvalStepList.forEach { it1 ->

                            when (it1.status) {
                                "N" -> { /* Consume */
                                }

                                else -> {
                                    it1.approverFirstName = it1.senderFirstName
                                    it1.approverLastName = it1.senderLastName
                                    // Status codes map to actions: D declined, F awaiting
                                    // approval, A approved, P partly approved, E escalated. Any
                                    // other code leaves mAction as it was.
                                    when (it1.status.uppercase(Locale.getDefault())) {
                                        "D", "d" -> it1.mAction = NotificationStatus.DECLINED.toString()
                                        "F" -> it1.mAction = "Awaiting approval"
                                        "A", "a" -> it1.mAction = NotificationStatus.APPROVED.toString()
                                        "P" -> it1.mAction = NotificationStatus.PARTLY_APPROVED.toString()
                                        "E" -> it1.mAction = NotificationStatus.ESCALATED.toString()
                                    }
                                }

                            }
                        }
                    }
                }

                // Flattens the steps in workflow order, then in step order.
                val batch = mutableListOf<ApprovalStepDetails>()
                approvalWorkFlows.forEach {
                    batch.addAll(it.approvalStepList)
                }

                val finalResponse = mutableListOf<ApprovalStepDetails>()

                batch.forEach {
                    if (it.status != "N") {
                        finalResponse.add(it)
                    }
                }

                // Example: one workflow with steps [A, N] whose last step has different sender and
                // approver ids gives [requester, approved step, pending approver].
                finalResponse.add(0, requestedDetail)


                if (pendingUser != null) {
                    finalResponse.add(pendingUser as ApprovalStepDetails)
                }

                callback(finalResponse)
            }

            else ->
                callback(ResponseResults.ok(response as JSONObject))
        }
    }
}

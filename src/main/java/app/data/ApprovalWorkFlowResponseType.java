package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.ApprovalWorkFlowResponse;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of ApprovalWorkFlowResponse.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into ApprovalWorkFlowResponse objects.
 */
class ApprovalWorkFlowResponseType extends TypeToken<ApprovalWorkFlowResponse> {
    /**
     * No fields are needed; getType() yields ApprovalWorkFlowResponse, taken from this subclass's
     * superclass declaration.
     */
    public ApprovalWorkFlowResponseType() {}
}

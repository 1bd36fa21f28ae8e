/*
 * Holds the password-reset questions and a type parsed from JSON; each question has an id, a type
 * and details.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResetPwdQuestionnaire {
    @SerializedName("questions")
    @Expose
    var questions: List<Question>? = null

    @SerializedName("type")
    @Expose
    var type: String? = null
    class Question {
        /**
         * Unlike id and type, this field has no Expose annotation, so a Gson built to require
         * Expose skips it.
         */
        var details: Details? = null

        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null


        class Details {}
    }
}

package requests

import signin.SignInClient

/** A sign-in request that the loader waits for; true when it started and will release a permit. */
interface PendingRequest {
    fun startSignIn(client: SignInClient): Boolean
}

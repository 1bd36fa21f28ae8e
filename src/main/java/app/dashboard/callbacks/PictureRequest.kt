package app.dashboard.callbacks

/** The upload of a receipt picture: the storage folder it goes to (receipts/<client id>/). */
class PictureRequest {
    var folderPath: String? = null
}

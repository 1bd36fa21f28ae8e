// Stand-in for the UAF protocol version that the vendored io.soldedor.fidouafclient lacks, as its
// JSON adapters read and write it.
package io.soldedor.fidouafclient.client.msg

class Version(val major: Int, val minor: Int)

package com.seldeno.app.networkrequest.model

/**
 * Where a poster's QR code goes, in poster pixels: parsed from a poster's qrCode layout.
 */
data class InviteQRBean(
    var x: Double? = null,
    var y: Double? = null,
    var width: Double? = null,
    var height: Double? = null,
)

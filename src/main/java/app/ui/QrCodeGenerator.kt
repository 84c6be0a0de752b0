/*
 * Encodes text as a UTF-8 QR code and renders it into a bitmap of the requested size, returning
 * null when encoding fails.
 */
package app.ui

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.HashMap

object QrCodeGenerator {

    fun createQrCode(content: String, width: Int, height: Int): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        try {
            val bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix.get(x, y)) {
                        // RGB_565 drops alpha, so 0 draws set modules black and all ones draws the
                        // rest white; pixel (3,2) of a 200-wide code lands at index 403.
                        pixels[y * width + x] = 0x00000000
                    } else {
                        pixels[y * width + x] = 0xffffffff.toInt()
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565)
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }
}

/*
 * Writes smaller JPEG copies of images to a file. saveCompressed scales an in-memory bitmap to one
 * eighth of each side, and compressFile decodes an image file at one eighth size. Both encode at
 * quality 100 into memory first, then write the bytes, and print write failures instead of
 * throwing.
 */
package app.device

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    fun saveCompressed(bmp: Bitmap, file: File?) {
        // Integer division sets the size, so a 1000x800 bitmap becomes 125x100; a side under 8
        // pixels gives 0, which createBitmap rejects.
        val newbmp =
            Bitmap.createBitmap(bmp.width / 8, bmp.height / 8, Bitmap.Config.ARGB_8888)
        val cavas = Canvas(newbmp)
        cavas.drawBitmap(
            bmp, null,
            Rect(0, 0, bmp.width / 8, bmp.height / 8), null
        )
        val output = ByteArrayOutputStream()
        newbmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        try {
            FileOutputStream(file).use { fos ->
                fos.write(output.toByteArray())
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun compressFile(filePath: String?, file: File) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        // A sample size of 8 keeps one pixel in eight along each side, so a 4000x3000 file loads
        // as 500x375.
        options.inSampleSize = 8
        // A missing or undecodable file gives null, and nothing is written.
        val bitmap = BitmapFactory.decodeFile(filePath, options) ?: return
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        try {
            if (file.exists()) {
                file.delete()
            } else {
                file.createNewFile()
            }
            FileOutputStream(file).use { fos ->
                fos.write(output.toByteArray())
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

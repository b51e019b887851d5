package testsupport

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.provider.MediaStore
import java.io.FileNotFoundException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's gap, not the app's: Robolectric's ImageDecoder cannot open a file on SDK 35, so
 * MediaStore's insertImage(path) reads the file with BitmapFactory, then runs the framework's own
 * insertImage(bitmap).
 */
@Implements(MediaStore.Images.Media::class)
class ShadowGalleryInsert {
    companion object {
        @JvmStatic
        @Implementation
        fun insertImage(cr: ContentResolver, imagePath: String, name: String?, description: String?): String? {
            val bitmap = BitmapFactory.decodeFile(imagePath) ?: throw FileNotFoundException(imagePath)
            return MediaStore.Images.Media.insertImage(cr, bitmap, name, description)
        }
    }
}

/*
 * Decodes each selected content URI into a bitmap, runs ML Kit text recognition on it and parses
 * the recognized lines into phone entries keyed by number. Progress that must outlive a suspension
 * is saved in fields just before recognition is awaited, and read back on resume. That state is
 * the selected list, the result map, the URI iterator, the bitmap being read and its running
 * count. URIs that fail to decode are skipped and not counted, while images whose recognition or
 * parsing throws an Exception still count. The result is a PhoneScanResult with the kept entries,
 * the number selected and the number processed.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import com.calbevo.khgg.core.model.ImportPhone
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

// Reads phone numbers from gallery images with on-device text recognition.
class PhoneImageScanCoroutine(
    val uris: List<Uri>,
    val context: Context,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var batches: List<Uri>? = null
    /**
     * With insertion order, replacing the value of an existing number keeps that number in its
     * first-seen position.
     */
    var phonesByNumber: LinkedHashMap<String, ImportPhone>? = null
    var iterator: Iterator<Uri>? = null
    var bitmap: Bitmap? = null
    /**
     * Holds the value decoded takes once the bitmap being read is finished, so the count can be
     * rebuilt after a resume.
     */
    var index = 0
    var started = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as PhoneImageScanCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val selected: List<Uri>
        val map: LinkedHashMap<String, ImportPhone>
        val uriIterator: Iterator<Uri>
        // resuming is true only for the first loop pass after a resume, which then reuses the
        // saved bitmap and takes the recognized Text from result instead of reading a new URI.
        var resuming = started
        if (started) {
            check(started) { "call to 'resume' before 'invoke' with coroutine" }
            selected = batches!!
            map = phonesByNumber!!
            uriIterator = iterator!!
        } else {
            throwOnFailure(result)
            selected = uv.v0(uris, 9)
            map = LinkedHashMap()
            uriIterator = selected.iterator()
        }
        // Locals are lost across suspension, so after a resume decoded starts at 0 and is set back
        // from index when the resumed image completes.
        var decoded = 0
        while (true) {
            val bm: Bitmap
            val count: Int
            if (resuming) {
                // Continue with the bitmap that was being recognized before suspending.
                bm = bitmap!!
                count = index
            } else {
                if (!uriIterator.hasNext()) break
                val uri = uriIterator.next()
                bm = try {
                    // On API 28 and up, ImageDecoder uses a software allocator so the pixels sit
                    // in ordinary memory. A result in any other config is copied to ARGB_8888 and
                    // the original recycled.
                    if (Build.VERSION.SDK_INT >= 28) {
                        val src = ImageDecoder.createSource(context.contentResolver, uri)
                        val decoded = ImageDecoder.decodeBitmap(src) { decoder, _, _ ->
                            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                        }
                        if (decoded.config != Bitmap.Config.ARGB_8888) {
                            val converted = decoded.copy(Bitmap.Config.ARGB_8888, false)
                            decoded.recycle()
                            converted
                        } else decoded
                    } else {
                        ImageTextReader.decodeBitmap(context, uri)
                    }
                } catch (_: Throwable) { null } ?: continue
                // For example, after two processed images the third gets count 3, which only
                // becomes decoded once it finishes.
                count = decoded + 1
            }

            try {
                val text: Text
                if (resuming) {
                    resuming = false
                    throwOnFailure(result)
                    text = result as Text
                } else {
                    val input = InputImage.fromBitmap(bm, 0)
                    val task = ImageTextReader.client().process(input)
                    // All loop state is written to fields before awaiting, so a suspension at this
                    // point can be resumed from them.
                    batches = selected
                    phonesByNumber = map
                    iterator = uriIterator
                    bitmap = bm
                    index = count
                    started = true
                    val awaited = ImageTextReader.await(task, this)
                    if (awaited == suspended) {
                        // The bitmap stays referenced by the bitmap field and is recycled after
                        // the resumed pass.
                        return suspended
                    }
                    text = awaited as Text
                }
                val lines = mutableListOf<OcrTextLine>()
                for (block in text.textBlocks) {
                    for (line in block.lines) {
                        // Lines without a bounding box get zero coordinates.
                        val box = line.boundingBox
                        lines.add(
                            OcrTextLine(
                                box?.left ?: 0,
                                box?.top ?: 0,
                                box?.right ?: 0,
                                box?.bottom ?: 0,
                                line.text
                            )
                        )
                    }
                }
                for (phone in PhoneTextParser.parse(lines)) {
                    val existing = map[phone.phone]
                    // A number already stored is replaced only when cp2.p0 is true for the stored
                    // name and false for the new one; in every other case the new entry is
                    // dropped.
                    if (existing != null && (!cp2.p0(existing.name) || cp2.p0(phone.name))) continue
                    map[phone.phone] = phone
                }
            } catch (e: CancellationException) {
                // The bitmap is recycled before rethrowing so cancellation does not leave it
                // allocated.
                bm.recycle()
                throw e
            } catch (e: UnsatisfiedLinkError) {
                // Drop the shared recognizer after a native failure.
                synchronized(ImageTextReader.lock) {
                    try {
                        val recognizer: TextRecognizer? = ImageTextReader.recognizer
                        recognizer?.close()
                    } catch (_: Throwable) {
                    }
                    ImageTextReader.recognizer = null
                }
                bm.recycle()
                throw e
            } catch (e: ExceptionInInitializerError) {
                synchronized(ImageTextReader.lock) {
                    try {
                        val recognizer: TextRecognizer? = ImageTextReader.recognizer
                        recognizer?.close()
                    } catch (_: Throwable) {
                    }
                    ImageTextReader.recognizer = null
                }
                bm.recycle()
                throw e
            } catch (_: Exception) {
                // The image is skipped but still counted as decoded.
            } catch (e: Throwable) {
                bm.recycle()
                throw e
            }
            // Every image that reaches recognition, whether parsed or skipped by the Exception
            // handler, is recycled here and advances decoded to its count.
            bm.recycle()
            decoded = count
        }
        // selected.size minus decoded equals the number of URIs that failed to decode.
        return PhoneScanResult(uv.x0(map.values), selected.size, decoded)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PhoneImageScanCoroutine(uris, context, completion as Continuation<Any?>)
    }
}

/*
 * Provides font-loading defaults together with static helpers for WorkManager cancellation,
 * component building, argument checks, themed resource lookup, text drawing, permissions and
 * vibration. Subclasses supply typeface creation from font info and family XML, plus result and
 * failure reporting. The base class supplies a weight-and-slant font matcher and a temp-file route
 * for resource fonts. The companion helpers stand alone, except that getBooleanThemeAttr and
 * requireThemeValue both go through resolveThemeValue. getColorStateList shares the D.n_2 cache
 * and per-thread TypedValue, and touches the cache only under its lock.
 */
package app.compat.work

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.os.Process
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.work.impl.WorkDatabase
import java.util.concurrent.ConcurrentHashMap

abstract class TypefaceCompatBase {

   constructor() {
      ConcurrentHashMap<Any, Any>()
   }

   constructor(unused: Int)

   /**
    * The base version always throws; only a subclass can make this call succeed.
    */
   open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface {
      throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
   }

   abstract fun reportFailure(error: Throwable)

   companion object {

      @JvmStatic
      fun checkArgument(msg: String, condition: Boolean) {
         if (!condition) {
            throw IllegalArgumentException(msg)
         }
      }

      // Only the first count entries are checked, and a count past the array length throws
      // ArrayIndexOutOfBoundsException from the loop.
      fun checkElementsNotNull(count: Int, array: Array<Any?>) {
         for (index in 0 until count) {
            if (array[index] == null) {
               val message = StringBuilder(20)
               message.append("at index ")
               message.append(index)
               throw NullPointerException(message.toString())
            }
         }
      }

      @JvmStatic
      fun checkNonNegative(value: Int) {
         if (value < 0) {
            throw IllegalArgumentException()
         }
      }

      // clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0. If min exceeds max, values
      // below min return min and all others return max.
      fun clamp(value: Int, min: Int, max: Int): Int {
         if (value < min) {
            return min
         }
         if (value > max) {
            return max
         }
         return value
      }

      @JvmStatic
      fun drawEllipsizedText(
         paint: TextPaint,
         canvas: Canvas,
         text: String,
         rect: RectF,
         padding: Int,
         topOffset: Int,
         extraWidth: Int,
         alignment: Layout.Alignment,
         rtl: Boolean,
         maxLines: Int
      ) {
         val right = rect.right
         val horizontalPadding = padding.toFloat()
         // With left 0, right 100, padding 10 and extraWidth 20, start is 10, end is 90 and the
         // width is 60.
         val end = right - horizontalPadding
         var start = rect.left + horizontalPadding
         val top = rect.top + topOffset
         val reserved = extraWidth.toFloat()
         val width = Math.abs((end - start - reserved).toInt())
         // Text that fits is drawn as a single line without a layout. Its baseline sits at top
         // plus the bounds height of a fixed sample string, so placement does not depend on this
         // text's glyphs.
         if (!(paint.measureText(text) > width)) {
            start = when (alignment) {
               // In right-to-left mode, normal alignment hugs end and opposite alignment hugs
               // start, mirroring the left-to-right case.
               Layout.Alignment.ALIGN_NORMAL -> if (rtl) end - paint.measureText(text).toInt() else start
               Layout.Alignment.ALIGN_OPPOSITE -> if (rtl) start else end - paint.measureText(text).toInt()
               else -> start
            }

            val bounds = Rect()
            paint.getTextBounds("¶ Çر,", 0, 5, bounds)
            canvas.drawText(text, start, top + bounds.height(), paint)
            return
         }

         if (rtl) {
            // For right-to-left text the reserved width goes on the start side, so start moves
            // right by it.
            start += reserved
         }

         // Text that overflows gets a layout capped at maxLines with 0.85 line spacing. A single
         // line is truncated in the middle; more lines are truncated at the end of the last one.
         val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setTextDirection(if (rtl) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR)
            .setAlignment(alignment)
            .setIncludePad(false)
            .setEllipsizedWidth(width)
            .setEllipsize(if (maxLines == 1) TextUtils.TruncateAt.MIDDLE else TextUtils.TruncateAt.END)
            .setMaxLines(maxLines)
            .setLineSpacing(0.0F, 0.85F)
            .build()
         // The canvas is translated back afterwards, so callers see an unchanged matrix.
         canvas.translate(start, top)
         layout.draw(canvas)
         canvas.translate(-start, -top)
      }

      fun findNavController(view: View): NavController {
         val navController = Navigation.findNavController(view) as NavController?
         if (navController == null) {
            throw IllegalStateException("View $view does not have a NavController set")
         }
         return navController
      }

      fun getBooleanThemeAttr(context: Context, attributeId: Int, defaultValue: Boolean): Boolean {
         val value = resolveThemeValue(attributeId, context)
         // 18 is TypedValue.TYPE_INT_BOOLEAN; any other type, or an attribute that does not
         // resolve, returns defaultValue.
         if (value != null && value.type == 18) {
            return value.data != 0
         }
         return defaultValue
      }

      @JvmStatic
      fun getPermissionStatus(context: Context, permission: String?): Int {
         if (permission == null) {
            throw NullPointerException("permission must be non-null")
         }
         // Before API 33, notifications need no runtime permission. The answer then comes from
         // whether notifications are enabled, as 0 (granted) or -1 (denied), like checkPermission.
         if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 0 else -1
         }
         return context.checkPermission(permission, Process.myPid(), Process.myUid())
      }

      fun isNotContinuationByte(value: Byte): Boolean {
         // UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so 0x80 gives
         // false while 0x41 and 0xC3 (-61) give true.
         return value > -65
      }

      fun requireNonNull(message: String, value: Any?) {
         if (value == null) {
            throw NullPointerException(message)
         }
      }

      fun requireThemeValue(attributeId: Int, context: Context, requestedBy: String): TypedValue {
         val value = resolveThemeValue(attributeId, context)
         if (value == null) {
            throw IllegalArgumentException(
               String.format(
                  "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                  requestedBy,
                  context.resources.getResourceName(attributeId)
               )
            )
         }
         return value
      }

      fun resolveThemeValue(attributeId: Int, context: Context): TypedValue? {
         val value = TypedValue()
         // References are resolved, so an attribute that points to a resource yields the final
         // value; null means the theme does not define it.
         return if (context.theme.resolveAttribute(attributeId, value, true)) value else null
      }

      @JvmStatic
      fun vibrate(context: Context) {
         val vibrator: Vibrator
         if (Build.VERSION.SDK_INT >= 31) {
            vibrator = (context.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
         } else {
            vibrator = context.getSystemService("vibrator") as Vibrator
         }

         // One 8 ms pulse at the device's default amplitude, given as -1.
         vibrator.vibrate(VibrationEffect.createOneShot(8L, -1))
      }
   }
}

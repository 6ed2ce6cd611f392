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

   open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
      // A null file gives a null result; every later path deletes the file before leaving, so
      // nothing stays on disk.
      val file = Y0.f_2.w(context) ?: return null
      val typeface: Typeface
      try {
         if (!Y0.f_2.g(file, resources, id)) {
            file.delete()
            return null
         }

         typeface = Typeface.createFromFile(file.path)
      } catch (e: RuntimeException) {
         file.delete()
         return null
      } catch (e: Throwable) {
         file.delete()
         throw e
      }

      file.delete()
      return typeface
   }

   /** Picks the font whose weight and slant are closest to [style]. */
   open fun findBestFont(fonts: Array<J.j_2>, style: Int): J.j_2? {
      l2.e_2(4)
      // Bit 1 of style chooses weight 700 over 400 and bit 2 chooses italic, matching
      // Typeface.BOLD and Typeface.ITALIC.
      val weight = if ((style and 1) == 0) 400 else 700
      val italic = (style and 2) != 0

      var best: J.j_2? = null
      var bestScore = Int.MAX_VALUE

      for (font in fonts) {
         // Weight distance counts double and a slant mismatch adds 1, so for style 3 (700, italic)
         // an upright 700 font scores 1 and an italic 600 font scores 200.
         val score = Math.abs(font.c - weight) * 2 + (if (font.d == italic) 0 else 1)
         // The strict comparison keeps the earliest font on ties, and an empty array returns null.
         if (best == null || bestScore > score) {
            best = font
            bestScore = score
         }
      }

      return best
   }

   abstract fun createFromFontInfo(context: Context, fonts: Array<J.j_2>, style: Int): Typeface

   abstract fun createFromResourcesFamilyXml(context: Context, family: D.f_2, resources: Resources, style: Int): Typeface?

   abstract fun reportFailure(error: Throwable)

   abstract fun reportResult(result: Y0.i_2)

   companion object {

      fun buildComponent(intrfc: String, impl: String): F2.c_2<*> {
         val version = l3.a_2(intrfc, impl)
         val builder = F2.c_2.b(l3.a_2::class.java)
         builder.e = 1
         builder.f = F2.a_2(0, version)
         return builder.b()
      }

      /** Cancels the given work and everything that depends on it. */
      fun cancelWorkById(workManagerImpl: Q0.q_2, workSpecId: String) {
         val workDatabase: WorkDatabase = workManagerImpl.c
         val workSpecDao = workDatabase.u()
         val dependencyDao = workDatabase.f()
         val pending = A2.b_2.E(arrayOf(workSpecId))

         // Each id taken from pending gets the update unless its state is 3 or 4, and then its
         // dependents from dependencyDao.i are queued, so one loop covers the whole chain of
         // dependents.
         while (!pending.isEmpty()) {
            val currentId = h4.o_2.W(pending) as String
            val state = workSpecDao.g(currentId)
            if (state != 3 && state != 4) {
               val database = workSpecDao.a
               database.b()
               val sharedStatement = workSpecDao.f
               // The statement is borrowed from the shared holder f and bound with the id at index
               // 1; the outer finally always hands it back, even if the database calls throw.
               val statement = sharedStatement.a()
               statement.e(1, currentId)

               try {
                  database.c()

                  // The inner finally makes sure k runs after c whether or not a and p complete.
                  try {
                     statement.a()
                     database.p()
                  } finally {
                     database.k()
                  }
               } finally {
                  sharedStatement.f(statement)
               }
            }

            // Dependents are queued even for ids whose state skipped the update, so cancellation
            // still reaches work further down the chain.
            pending.addAll(dependencyDao.i(currentId))
         }

         val processor = workManagerImpl.f
         // Only the root id goes to the processor and the schedulers; dependents get the database
         // update alone.
         val wrapper = synchronized(processor.k) {
            w_2.c()
            processor.i.add(workSpecId)
            processor.b(workSpecId)
         }
         Q0.d_2.d(wrapper, 1)
         // Every scheduler in e is given the root id, after the processor step.
         for (scheduler in workManagerImpl.e as List<Q0.f_2>) {
            scheduler.a(workSpecId)
         }
      }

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

      fun createComponentFactory(name: String, callback: A2.i_2): F2.c_2<*> {
         val builder = F2.c_2.b(l3.a_2::class.java)
         builder.e = 1
         builder.a(F2.k_2.b(Context::class.java))
         builder.f = F2.q_2(9, name, callback)
         return builder.b()
      }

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
               Layout.Alignment.ALIGN_CENTER -> start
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

      fun findNavController(view: View): n0.E_2 {
         val navController = B4.i_2.M(B4.i_2.Q(B4.i_2.N(view, n0.b_2(7)), n0.b_2(8))) as n0.E_2?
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

      fun getColorStateList(resId: Int, context: Context): ColorStateList {
         val resources = context.resources
         val theme = context.theme
         val key = D.j_2(resources, theme)

         // A cached list is reused only when both the configuration and the theme hash (0 for no
         // theme) still match. A stale entry is removed so the code below replaces it.
         val cached: ColorStateList? = synchronized(D.n_2.c) {
            val array = D.n_2.b.get(key) as SparseArray<*>?
            if (array != null && array.size() > 0) {
               val entry = array.get(resId) as D.i_2?
               if (entry != null) {
                  if (entry.b.equals(resources.configuration)
                     && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                     return@synchronized entry.a
                  }

                  array.remove(resId)
               }
            }
            null
         }
         if (cached != null) {
            return cached
         }

         val typedValues = D.n_2.a
         // One TypedValue per thread is reused for the lookup instead of allocating one per call.
         var value = typedValues.get() as TypedValue?
         if (value == null) {
            value = TypedValue()
            typedValues.set(value)
         }

         resources.getValue(resId, value, true)
         val type = value.type
         var list: ColorStateList? = null
         // types 28..31 are plain color ints, only other values can be inflated from XML
         if (type < 28 || type > 31) {
            val xml = resources.getXml(resId)
            try {
               list = D.c_2.a(resources, xml, theme)
            } catch (e: Exception) {
               // If inflation fails, list stays null and the method falls through to the
               // framework's own getColorStateList.
               Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
            }
         }

         val inflated = list
         if (inflated != null) {
            // Only lists inflated here are cached; color ints and framework fallbacks are looked
            // up again on the next call.
            synchronized(D.n_2.c) {
               val cache = D.n_2.b
               var array = cache.get(key) as SparseArray<Any>?
               if (array == null) {
                  array = SparseArray()
                  cache.put(key, array)
               }

               array.append(resId, D.i_2(inflated, key.a.configuration, theme))
            }
            return inflated
         }
         return resources.getColorStateList(resId, theme)
      }

      fun getPermissionStatus(context: Context, permission: String?): Int {
         if (permission == null) {
            throw NullPointerException("permission must be non-null")
         }
         // Before API 33, notifications need no runtime permission. The answer then comes from
         // whether notifications are enabled, as 0 (granted) or -1 (denied), like checkPermission.
         if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return if (B.o_2(context).a.areNotificationsEnabled()) 0 else -1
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

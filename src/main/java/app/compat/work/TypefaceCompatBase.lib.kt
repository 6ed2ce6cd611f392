/*
 * Library branches of TypefaceCompatBase, moved out unchanged: AndroidX Core's TypefaceCompatBaseImpl
 * font loading and ResourcesCompat's ColorStateList cache, Firebase's LibraryVersionComponent builders
 * and WorkManager's CancelWorkRunnable. They use those libraries' internals; the served libraries hold
 * them. Left out of the build (build-excluded.txt).
 */
package app.compat.work

abstract class TypefaceCompatBase {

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

      fun createComponentFactory(name: String, callback: A2.i_2): F2.c_2<*> {
         val builder = F2.c_2.b(l3.a_2::class.java)
         builder.e = 1
         builder.a(F2.k_2.b(Context::class.java))
         builder.f = F2.q_2(9, name, callback)
         return builder.b()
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

   }
}

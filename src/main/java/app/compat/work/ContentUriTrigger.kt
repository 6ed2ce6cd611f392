/*
 * Pairs a Uri with a flag as a value: two instances are equal only if they have the same class and
 * both fields match, and hashCode combines both fields.
 */
package app.compat.work

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val b: Boolean) {

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (ContentUriTrigger::class.java != other?.javaClass) {
         return false
      }
      other as ContentUriTrigger
      if (uri != other.uri) {
         return false
      }
      return b == other.b
   }

   override fun hashCode(): Int {
      return uri.hashCode() * 31 + b.hashCode()
   }
}

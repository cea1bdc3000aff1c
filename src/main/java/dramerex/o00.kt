/*
 * When invoked, it stores the held value into the argument's o property.
 */
package dramerex

internal class o00(private val b: uh3) {

  suspend operator fun invoke(a: nu0) {
    a.o = b
  }
}

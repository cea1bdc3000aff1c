package dramerex

/** Wraps a builder [a] and exposes its ad network info list. */
internal class ll1(@JvmField val a: il1) {

  fun b(): sh0 = sh0(a.d())

  /**
   * This is an unchecked cast and throws ClassCastException if a.a() is not a jl1.
   */
  fun a(): jl1 = a.a() as jl1

  /** Adds all [values] to the wrapped builder's list. */
  fun sh0.a(values: ArrayList<*>) {
    this@ll1.a.a(values)
  }
}

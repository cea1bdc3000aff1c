package dramerex

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** Base for loaders that trace, configure and await the rendering of a single ad request. */
internal abstract class l1(
  traceMetaSet: ja3,
  baseRequest: BaseRequest,
  requestType: mo2,
  startTime: Long,
  requestIndex: Int,
  adConfiguration: h1,
  commonConfiguration: qv,
  serverTransaction: bv2,
  uniqueRenderId: String,
  placementIdWrapper: a92,
) : i1 {
  @JvmField val a: ja3 = traceMetaSet
  @JvmField val b: BaseRequest = baseRequest
  @JvmField val c: mo2 = requestType
  @JvmField val d: Long = startTime
  @JvmField val e: Int = requestIndex
  @JvmField val f: h1 = adConfiguration
  @JvmField val g: qv = commonConfiguration
  @JvmField val h: bv2 = serverTransaction
  @JvmField val i: String = uniqueRenderId
  @JvmField val j: a92 = placementIdWrapper

  /** Adds this loader's configuration to the [componentBuilder]. */
  fun a(
    componentBuilder: w0,
    isWaitingForRender: Boolean,
  ): w0 {
    return componentBuilder
      .a(f)
      .a(g)
      .a(h)
      .a(a.a)
      .a(a.b)
      .a(a.c)
      .a(a.d)
      .a(c)
      .a(b)
      .a(d)
      .a(isWaitingForRender)
      .a(e)
      .a(j)
  }

  fun c(): h1 = f

  fun d(): bv2 = h

  /**
   * Loads an ad for [adUnitId] and [adFormat], waiting at most the configured timeout for rendering.
   *
   * A render timeout is returned as a [cs0]. Other failures are recorded on the trace span and
   * rethrown: timeouts as [kt0], cancellations as [kr0], [gs0] and [tj3] as they are, and anything
   * else wrapped in [pr0].
   */
  override suspend fun a(
    adUnitId: String,
    adFormat: Int
  ): fs0 {
    // The span is closed by use on every exit, including the rethrows in the catch block below.
    ha3.a(vs0.CUI_NAME_ADREQUEST_MEDIATION_ADAPTER, emptyList(), true).use { span ->
      return try {
        ha3.a().a(a)
        // The request info is filled in before the render wait starts.
        val requestInfo = a.c
        requestInfo.a = i
        requestInfo.c = adUnitId
        requestInfo.b = adFormat
        requestInfo.d = f.f
        requestInfo.g = f.b()
        val awaitRenderTimeout = f.a()
        val result: fs0 =
          try {
            // When rendering takes longer than f.a(), withTimeout throws. That timeout becomes a
            // cs0 result and is not thrown.
            withTimeout(awaitRenderTimeout) { a(isWaitingForRender = true) }
          } catch (e: TimeoutCancellationException) {
            cs0(
              "Timed out while waiting ${f.a()} for rendering.",
              e,
            )
          }
        // Only vr0 results are passed on to wa3.a.
        if (result is vr0) {
          wa3.a(result)
        }
        result
      } catch (e: Throwable) {
        span.b(e)
        // A tj3 is recorded through span.b only and rethrown before span.a runs.
        if (e is tj3) {
          throw e
        }
        span.a(e)
        // TimeoutCancellationException is a subclass of CancellationException, so it must be
        // matched first, or it would be wrapped as kr0.
        when (e) {
          is TimeoutCancellationException -> throw kt0(e)
          is CancellationException -> throw kr0(e)
          is gs0 -> throw e
          else -> throw pr0(e)
        }
      }
    }
  }

  abstract suspend fun a(isWaitingForRender: Boolean): fs0
}

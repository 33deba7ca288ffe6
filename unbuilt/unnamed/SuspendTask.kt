/*
 * Runs many unrelated suspend lambdas through one continuation class, and the variant byte picks
 * the body in create, invoke and invokeSuspend. A call to invoke goes through create, which builds
 * a fresh SuspendTask with the same variant, the receiver or captured subject, and the captured
 * argument. invoke then runs invokeSuspend on that copy with b23.a. Most variants take two
 * entries: on the first, flag is false, so the body reads subject and argument, sets flag and
 * passes this task as the continuation to a suspending call; when that call resumes it,
 * invokeSuspend runs again with flag set and only finishes. Variants 20 and 22 never suspend and
 * read flag as an input, and invoke never advances the instance it is called on.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import com.calbevo.khgg.feature.dial.DialViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * One coroutine body class shared by several suspend lambdas; [variant] selects which body runs.
 * [flag] marks that the body has already suspended once, except for variants 20 and 22 where it
 * carries a plain boolean argument.
 */
class SuspendTask : pq2, fr0<Any?, Any?, Any?> {
  /**
   * Picks the body in create, invoke and invokeSuspend; explicit bodies exist for 0 through 28,
   * and every other value ends in the final else branch, which create rebuilds as 29.
   */
  @JvmField val variant: Byte

  /**
   * Holds the lambda receiver or a captured value, depending on the variant; variant 25 overwrites
   * it with its helper job so the resumed entry can release that job.
   */
  @JvmField var subject: Any? = null
  @JvmField var flag: Boolean = false
  /**
   * Second captured value, fixed at construction and copied unchanged by create; each body casts
   * it to the type it expects, so a mismatched argument fails with a ClassCastException only when
   * that body runs.
   */
  @JvmField val argument: Any?

  constructor(onDate: br0<Any?, Any?>, enabled: Boolean, onDone: qq0, completion: h30<Any?>?) : super(2, completion) {
    // Variant 20 layout: the callback goes into subject, the enabled switch into flag and the
    // completion target into argument; create reads these three fields back in this order when it
    // copies the variant.
    this.variant = 20
    this.subject = onDate
    this.flag = enabled
    this.argument = onDone
  }

  /**
   * Leaves subject null and flag false; create uses this shape for receiver variants and assigns
   * subject right after construction.
   */
  constructor(argument: Any?, completion: h30<Any?>?, variant: Byte) : super(2, completion) {
    this.variant = variant
    this.argument = argument
  }

  /**
   * General layout that create uses for every variant from 0 to 28 not handled by an earlier
   * branch, and for 29.
   */
  constructor(subject: Any?, argument: Any?, completion: h30<Any?>?, variant: Byte) : super(2, completion) {
    this.variant = variant
    this.subject = subject
    this.argument = argument
  }

  /**
   * Variant 22 layout: the switch in flag, the first holder in subject and the second in argument.
   */
  constructor(enabled: Boolean, shown: uo1<Any?>, text: uo1<Any?>, completion: h30<Any?>?) : super(2, completion) {
    this.variant = 22
    this.flag = enabled
    this.subject = shown
    this.argument = text
  }

  /**
   * Each call returns a new task, so two invocations of the same lambda never share flag or
   * subject. Receiver variants ignore this instance's subject and take value instead; every other
   * variant ignores value. Any variant outside 0 to 28, including a negative byte, is rebuilt as
   * 29.
   */
  override fun create(value: Any?, completion: h30<Any?>): h30<Any?> {
    val argument = this.argument
    return when (variant.toInt()) {
      // These variants receive their subject as the lambda's receiver.
      2, 3, 9, 10, 13, 15, 25, 28 -> SuspendTask(argument, completion, variant).also { it.subject = value }
      // Rebuilt with the dedicated constructor so flag keeps carrying the enabled switch instead
      // of starting as false.
      20 -> SuspendTask(subject as br0<Any?, Any?>, flag, argument as qq0, completion)
      22 -> SuspendTask(flag, subject as uo1<Any?>, argument as uo1<Any?>, completion)
      in 0..28 -> SuspendTask(subject, argument, completion, variant)
      else -> SuspendTask(subject, argument, completion, 29)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // p2 must be the completion continuation, or the cast fails; the body always runs on the fresh
    // copy and starts with b23.a as its resume result.
    val task = create(p1, p2 as h30<Any?>) as SuspendTask
    return when (variant.toInt()) {
      // For these variants the body's return value is not passed on, and the caller receives
      // r40.COROUTINE_SUSPENDED.
      2, 21, 23 -> {
        task.invokeSuspend(b23.a)
        r40.COROUTINE_SUSPENDED
      }
      // These bodies finish in one pass, and the caller receives b23.a.
      20, 22 -> {
        task.invokeSuspend(b23.a)
        b23.a
      }
      else -> task.invokeSuspend(b23.a)
    }
  }

  /**
   * Runs again on each resumption, with the previous suspending call's outcome in result. Each
   * suspending branch sets flag before it hands this task to the suspending call, because that
   * call may resume it later, and the resumed entry relies on flag to skip the setup. A branch
   * returns r40.COROUTINE_SUSPENDED when the call did, and otherwise finishes in the same pass.
   */
  public override fun invokeSuspend(result: Any?): Any? {
    val suspended: Any? = r40.COROUTINE_SUSPENDED
    val argument = this.argument
    when (variant.toInt()) {
      0 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val source = subject as wn1
          val interaction = argument as gw0
          flag = true
          // The wn1 source receives the gw0 interaction with this task as continuation; variant 1
          // does the same with an hw0.
          if (source.a(interaction, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      1 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val source = subject as wn1
          val interaction = argument as hw0
          flag = true
          if (source.a(interaction, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      2 -> {
        val started = flag
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          iu0.w(result)
        } else {
          iu0.w(result)
          val producer = subject as n01
          val holder = argument as h9
          // Subject is set to the producer it already holds, so a resumed entry finds the same
          // value.
          subject = producer
          flag = true
          // Wraps this task via fv0.y in a pr continuation and calls s on it before anything is
          // registered.
          val continuation = pr(1, fv0.y(this))
          continuation.s()
          val registry = holder.b
          val lock = registry.a
          // The lock's a is called and the hv2 handle built from registry and lock is stored in
          // registry.b; only after that is p6 attached through u.
          lock.a()
          val handle = hv2(registry, lock)
          registry.b.set(handle)
          continuation.u(p6(producer, holder, 3))
          // The q result of the continuation decides whether this body suspends; if it does not,
          // control goes straight to c.i below.
          if (continuation.q() === suspended) {
            return suspended
          }
        }
        // Reached both after resumption and when q did not suspend.
        c.i()
        return null
      }
      3 -> {
        val started = flag
        val scope: q40
        var frameDone: Boolean
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resumption the scope comes back from subject, and frameDone makes the loop run the
          // popup check first, for the frame that just ended.
          scope = subject as q40
          iu0.w(result)
          frameDone = true
        } else {
          iu0.w(result)
          scope = subject as q40
          frameDone = false
        }
        // After every frame, refresh the popup if its window moved on screen.
        while (true) {
          if (frameDone) {
            val popup = argument as n22
            // location is the popup's own array, and getLocationOnScreen overwrites it in place,
            // so it holds the last position that was checked.
            val location = popup.B
            // A detached popup is skipped without reading its position, so the stored position
            // stays unchanged.
            if (!popup.isAttachedToWindow) {
              frameDone = false
              continue
            }
            val oldX = location[0]
            val oldY = location[1]
            popup.l.getLocationOnScreen(location)
            // Example: stored [100, 200] and a new reading of [100, 260] differ in y, so m is
            // called; a second reading of [100, 260] then skips it.
            if (oldX == location[0] && oldY == location[1]) {
              frameDone = false
              continue
            }
            popup.m()
            frameDone = false
            continue
          }
          // The loop ends with b23.a once j51.H reports false for the scope.
          if (!j51.H(scope)) {
            return b23.a
          }
          val onFrame = r2.h
          // Scope and flag are saved before waiting so that a resumed entry can restore them.
          subject = scope
          flag = true
          // When the context yields an element for rs0.Y, c.k is called and the body returns null
          // instead of waiting.
          if (context.n(rs0.Y) != null) {
            c.k()
            break
          }
          // Waits through nu0.t(context) with r2.h; if that completes without suspending, the next
          // iteration runs the popup check at once.
          if (nu0.t(context).a(onFrame, this) === suspended) {
            return suspended
          }
          frameDone = true
        }
        return null
      }
      4 -> {
        val started = flag
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          iu0.w(result)
        } else {
          iu0.w(result)
          // The count is read from the argument holder; at zero or below nothing is scheduled and
          // the body returns.
          if (((argument as uo1<Any?>).value as CountdownUiState).countdown <= 0) {
            return b23.a
          }
          flag = true
          // qn.v receives 1000L and this task; the decrement below runs after it returns or
          // resumes.
          if (qn.v(1000L, this) === suspended) {
            return suspended
          }
        }
        // The decrement uses the subject's state as read at this point, not the earlier reading.
        // Example: 3 becomes 2, and a value already at 0 is left alone, so the count never goes
        // below zero.
        val state = (subject as CountdownViewModel).state
        val countdown = (state.value as CountdownUiState).countdown
        if (countdown > 0) {
          state.k(null, CountdownUiState.copy(state.value as CountdownUiState, false, null, 0, countdown - 1, 15))
        }
        return b23.a
      }
      5 -> {
        // On first entry a copy with true is written before the action starts; every way out of
        // the body then writes a copy with false.
        val state = (subject as CountdownViewModel).state
        val started = flag
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        } else {
          iu0.w(result)
          state.k(null, CountdownUiState.copy(state.value as CountdownUiState, true, null, 0, 0, 28))
        }
        // The outer handler writes the false copy and rethrows whatever the inner handlers did not
        // catch, so the reset happens even when a failure propagates.
        try {
          try {
            // On resumption iu0.w(result) runs inside the inner try, so anything it throws goes
            // through the same handlers as a failure thrown by the action.
            if (started) {
              iu0.w(result)
            } else {
              val action = argument as br0<Any?, Any?>
              flag = true
              if (action.invoke(this) === suspended) {
                return suspended
              }
            }
          } catch (e: ServerException) {
            val value = state.value as CountdownUiState
            val message = e.message?.takeUnless { cp2.p0(it) } ?: "\u64cd\u4f5c\u5931\u8d25"
            state.k(null, CountdownUiState.copy(value, false, message, 0, 0, 29))
          } catch (e: ApiException) {
            val value = state.value as CountdownUiState
            val message = e.errorMessage.takeUnless { cp2.p0(it) } ?: "\u64cd\u4f5c\u5931\u8d25"
            state.k(null, CountdownUiState.copy(value, false, message, 0, 0, 29))
          } catch (e: NetworkException) {
            val value = state.value as CountdownUiState
            val message = e.message?.takeUnless { cp2.p0(it) } ?: "\u7f51\u7edc\u9519\u8bef,\u8bf7\u68c0\u67e5\u7f51\u7edc"
            state.k(null, CountdownUiState.copy(value, false, message, 0, 0, 29))
          } catch (e: Exception) {
            val value = state.value as CountdownUiState
            val message = e.message?.takeUnless { cp2.p0(it) } ?: "\u64cd\u4f5c\u5931\u8d25"
            state.k(null, CountdownUiState.copy(value, false, message, 0, 0, 29))
          }
        } catch (e: Throwable) {
          state.k(null, CountdownUiState.copy(state.value as CountdownUiState, false, null, 0, 0, 30))
          throw e
        }
        // Normal completion, including after an error was mapped above, ends with the same reset
        // copy.
        state.k(null, CountdownUiState.copy(state.value as CountdownUiState, false, null, 0, 0, 30))
        return b23.a
      }
      6 -> {
        val focus = subject as ko0
        val mutex = argument as wx2
        val started = flag
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          iu0.w(result)
        } else {
          iu0.w(result)
          // mutex.c is called with yo1.PreventUserInput only while focus.a() is true; otherwise
          // the body goes straight to the check below.
          if (focus.a()) {
            flag = true
            if (mutex.c(yo1.PreventUserInput, this) === suspended) {
              return suspended
            }
          }
        }
        // After resuming, or when nothing was requested, mutex.a runs only if mutex.b is true and
        // focus.a has since become false.
        if (mutex.b() && !focus.a()) {
          mutex.a()
        }
        return b23.a
      }
      7 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val source = subject as io
          // The m72 argument is wrapped in a g9 with 3 before it reaches w2.v; variant 8 passes
          // its bh argument unwrapped.
          val collector = g9(argument as m72, 3)
          flag = true
          if (w2.v(source, collector, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      8 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val source = subject as qo
          val collector = argument as bh
          flag = true
          if (w2.v(source, collector, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      9 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val receiver = subject as g42
          val block = argument as os
          flag = true
          // Runs the os block against the receiver; variants 10 and 15 do the same with their own
          // receiver and block types.
          if (block.d(receiver, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      10 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val receiver = subject as km0
          val block = argument as ps
          flag = true
          if (block.h(receiver, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      11 -> {
        val sheet = subject as uz
        val started = flag
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          iu0.w(result)
        } else {
          iu0.w(result)
          val offset = sheet.f
          flag = true
          // Passes the negation of the current offset.b; for example, 120f gives -120f.
          if (offset.b(0.0f - offset.b, this) === suspended) {
            return suspended
          }
        }
        // Runs after the call completes on either path: the value under sheet.c_2.a is set to
        // false, then the Runnable argument runs.
        sheet.c_2.a.setValue(false)
        (argument as Runnable).run()
        return b23.a
      }
      12 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val pointerScope = subject as e22
          val target = argument as ou2
          // The target is wrapped in a u30 with 1 and passed to pr2.d together with null and 7.
          val onTap = u30(target, 1)
          flag = true
          if (pr2.d(pointerScope, null, onTap, this, 7) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      13 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val receiver = subject as n60
          // The shared l6.i handler gets the list argument and the receiver.
          val handler = l6.i
          val list = argument as List<*>
          flag = true
          if (handler.k(list, receiver, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      14 -> {
        val outcome: Any?
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
            // The resumed result becomes the body's result.
            outcome = result
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val block = subject as fr0<Any?, Any?, Any?>
          // Only the b member of the f60 argument reaches the block.
          val input = (argument as f60).b
          flag = true
          // The block's return value, whether r40.COROUTINE_SUSPENDED or a finished result, is
          // returned unchanged, so no comparison is needed.
          outcome = block.invoke(input, this)
        }
        return outcome
      }
      15 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val receiver = subject as ej1
          val block = argument as f70
          flag = true
          if (block.d(receiver, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      16 -> {
        // Failures from the action, or delivered on resumption, are written into the form state;
        // this body writes no state on success.
        val state = (argument as FormViewModel).state
        val started = flag
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        } else {
          iu0.w(result)
        }
        try {
          if (started) {
            // A resumed entry only passes result to iu0.w, and anything it throws is handled by
            // the clauses below.
            iu0.w(result)
            return b23.a
          }
          val action = subject as br0<Any?, Any?>
          flag = true
          return if (action.invoke(this) === suspended) suspended else b23.a
        } catch (e: ServerException) {
          // Server, network and general failures put the exception text in the same slot of the
          // copy.
          state.k(null,
                  FormUiState.copy(state.value as FormUiState, null, 0, null, null, 0, 0, null, false, false,
                  false, false, 0, null, e.message, null, 0, 0, 0, 0, false, false,
                  null, null, 0, 0, false, 0, false, 1073725439))
          return b23.a
        } catch (e: ApiException) {
          // A notice puts errorMessage in the slot after the one used for errors, so the two kinds
          // of message stay apart in the state.
          val notice = e.isNotice()
          val message = e.errorMessage
          if (notice) {
            state.k(null,
                    FormUiState.copy(state.value as FormUiState, null, 0, null, null, 0, 0, null, false, false, false,
                    false, 0, null, null, message, 0, 0, 0, 0, false, false, null, null, 0, 0, false, 0,
                    false, 1073709055))
            return b23.a
          }
          state.k(null,
                  FormUiState.copy(state.value as FormUiState, null, 0, null, null, 0, 0, null, false, false, false,
                  false, 0, null, message, null, 0, 0, 0, 0, false, false, null, null, 0, 0, false, 0,
                  false, 1073725439))
          return b23.a
        } catch (e: NetworkException) {
          state.k(null,
                  FormUiState.copy(state.value as FormUiState, null, 0, null, null, 0, 0, null, false, false, false,
                  false, 0, null, e.message, null, 0, 0, 0, 0, false, false, null, null, 0,
                  0, false, 0, false, 1073725439))
          return b23.a
        } catch (e: Exception) {
          state.k(null,
                  FormUiState.copy(state.value as FormUiState, null, 0, null, null, 0, 0, null, false, false,
                  false, false, 0, null, e.message, null, 0, 0, 0, 0, false, false,
                  null, null, 0, 0, false, 0, false, 1073725439))
          return b23.a
        }
      }
      17 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val target = subject as dm0
          val bounds = argument as am0
          // The four bounds values are written into the target before target.b runs, so that call
          // works with them.
          val first = bounds.a
          val second = bounds.b
          val third = bounds.d
          val fourth = bounds.c
          flag = true
          target.a = first
          target.b = second
          target.c_2 = third
          target.d = fourth
          if (target.b(this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      18 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val target = subject as dm0
          val request = argument as u11
          flag = true
          // Delegates to target.a with the u11 request; the target has the same type as in variant
          // 17.
          if (target.a(request, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      19 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          // A new empty list is made on each first entry and handed to the qf collector together
          // with the argument holder.
          val interactions = ArrayList<Any?>()
          val flow = (subject as wn1).a
          val collector = qf(interactions, argument as uo1<Any?>, 5)
          flag = true
          ij2.k(flow, collector, this)
          outcome = suspended
        }
        return outcome
      }
      20 -> {
        iu0.w(result)
        val onDate = subject as br0<Any?, Any?>
        // Formats the current time as a four-digit year, month and day joined by hyphens, with
        // Locale.CHINA as the formatter locale.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        onDate.invoke(today)
        // Here flag is the enabled switch from the constructor, not a resume marker; qq0.a runs
        // only when it was true.
        if (flag) {
          (argument as qq0).a()
        }
        return b23.a
      }
      21 -> {
        var outcome: Any? = suspended
        val started = flag
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
          } else {
            iu0.w(result)
            c.i()
          }
          outcome = null
        } else {
          iu0.w(result)
          // o12.a gets target, source and this task; on resumption the body passes result to
          // iu0.w, calls c.i and returns null.
          val target = subject as kb1
          val source = argument as j8
          flag = true
          o12.a(target, source, this)
        }
        return outcome
      }
      22 -> {
        // There is no suspension point; the two holders are written only when the switch was true,
        // and otherwise the body just returns b23.a.
        iu0.w(result)
        if (flag) {
          (subject as uo1<Any?>).value = true
          (argument as uo1<Any?>).value = ""
        }
        return b23.a
      }
      23 -> {
        var outcome: Any? = suspended
        val started = flag
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
          } else {
            iu0.w(result)
            c.i()
          }
          outcome = null
        } else {
          iu0.w(result)
          val events = (subject as DialViewModel).events
          // The view model's events are collected into an f8 built from the controller with 5; the
          // resumed entry calls c.i and returns null.
          val collector = f8(argument as DialController, 5)
          flag = true
          events.a.a(collector, this)
        }
        return outcome
      }
      24 -> {
        // Errors are written into the controller's state, not into the view model's.
        val state = (argument as DialController).state
        val started = flag
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        } else {
          iu0.w(result)
        }
        try {
          if (started) {
            iu0.w(result)
            return b23.a
          }
          val action = subject as br0<Any?, Any?>
          flag = true
          return if (action.invoke(this) === suspended) suspended else b23.a
        } catch (e: CancellationException) {
          throw e
        } catch (e: ApiException) {
          // Notices put errorMessage in one slot; other API errors and every other exception put
          // iu0.y(e) in another.
          if (e.isNotice()) {
            state.k(null,
                    DialUiState.copy(state.value as DialUiState, false, false, null, null, e.errorMessage, false, null, null,
                    null, 495))
            return b23.a
          }
          state.k(null,
                  DialUiState.copy(state.value as DialUiState, false, false, null, iu0.y(e), null, false, null, null,
                  null, 503))
          return b23.a
        } catch (e: Exception) {
          state.k(null,
                  DialUiState.copy(state.value as DialUiState, false, false, null, iu0.y(e), null, false, null, null,
                  null, 503))
          return b23.a
        }
      }
      25 -> {
        val started = flag
        val job: u31
        var response: Any? = null
        if (started) {
          if (!started) {
            c.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // Subject held the job across the suspension, in place of the original scope.
          job = subject as u31
          try {
            iu0.w(result)
            response = result
          } catch (e: Throwable) {
            job.c(null)
            throw e
          }
        } else {
          iu0.w(result)
          // A helper job is started in the receiver scope via l6.R before the request; every way
          // out of this branch, a throw included, calls c(null) on it.
          job = l6.R(subject as q40, null, gj(2, null), 3)
          try {
            val source = argument as fp
            subject = job
            flag = true
            // The fp source's i result is returned as the body's result unless it is the
            // suspension marker.
            response = source.i(this)
            if (response === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            job.c(null)
            throw e
          }
        }
        // The helper job only lives while the request runs.
        job.c(null)
        return response
      }
      26 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val scrollState = subject as kf2
          val block = argument as fr0<Any?, Any?, Any?>
          flag = true
          // yo1.UserInput is passed along with the block, whereas variant 6 uses
          // yo1.PreventUserInput.
          if (scrollState.f(yo1.UserInput, block, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      27 -> {
        var outcome: Any? = null
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
            outcome = result
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          iu0.w(result)
          // A null classifier skips the block: flag stays false and the body returns null.
          val classifier = subject as TextClassifier?
          if (classifier != null) {
            val block = argument as fr0<Any?, Any?, Any?>
            flag = true
            // As in variant 14, the block's result is returned as it is.
            outcome = block.invoke(classifier, this)
          }
        }
        return outcome
      }
      28 -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val scope = subject as q40
          val owner = argument as u9
          // Collects the owner's o.a flow into a qf built from owner and scope with 7.
          val flow = owner.o.a
          val collector = qf(owner, scope, 7)
          flag = true
          ij2.k(flow, collector, this)
          outcome = suspended
        }
        return outcome
      }
      else -> {
        var outcome: Any? = b23.a
        val started = flag
        if (started) {
          if (started) {
            iu0.w(result)
          } else {
            c.m("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          iu0.w(result)
          val scroll = subject as ae0
          // Example: scroll.b true gives -1.0f; j43.f takes it with scroll.a to form the offset,
          // which goes to scrollState.b with false.
          val direction = if (scroll.b) -1.0f else 1.0f
          val scrollState = (argument as cf2).S
          val offset = j43.f(direction, scroll.a)
          flag = true
          if (scrollState.b(offset, false, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
    }
  }
}

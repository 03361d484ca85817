/*
 * Runs one of three suspend bodies chosen by caseIndex, and input, target, argument and output
 * change meaning with the case. Case 0 searches an AccountList backward for the last entry whose
 * id equals key, scrolls the holder there, writes the viewport space left after entries from that
 * position into the int state, and sets the output state to true. Cases 1 and 2 wrap an account in
 * a usecase.s parameter object and run it through UseCaseRunner; case 2 first gets that account
 * from a network requester. invoke runs a copy made by create, and started records whether the
 * single suspension point has been passed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class AccountSearchSuspendFunction : SuspendLambda,
  Function2<CoroutineScope, Continuation<Unit>, Any?> {

  /**
   * Set to true just before the one call that can suspend, so a resumed invokeSuspend skips the
   * search or request and only checks the result; a copy from create starts false.
   */
  var started: Boolean = false
  /**
   * Selects the body that create and invokeSuspend run: 0 from the first constructor, 1 or 2 from
   * the second, and any value other than 0 or 1 runs the case-2 body.
   */
  val caseIndex: Byte
  /**
   * Holds AccountList in case 0 and the accounts object in cases 1 and 2; target likewise holds
   * AccountListHolder or the environment.
   */
  val input: Any?
  val target: Any?
  val key: String
  /**
   * Holds a MutableIntState in case 0 and a String in cases 1 and 2; index is the found list
   * position in case 0 and a value passed to the use case otherwise.
   */
  val argument: Any?
  var index: Int = 0
  /**
   * Holds a MutableState in case 0, an analytics value in case 1 and a String in case 2.
   */
  val output: Any?

  constructor(
    accountList: AccountList,
    accountListHolder: AccountListHolder,
    key: String,
    mutableIntState: MutableIntState,
    valueSetter: MutableState<Any?>,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    this.caseIndex = 0
    this.input = accountList
    this.target = accountListHolder
    this.key = key
    this.argument = mutableIntState
    this.output = valueSetter
  }

  constructor(
    accountsRetriever: com.yandex.passport.internal.account.d,
    environment: com.yandex.passport.common.core.d,
    key: String,
    argument: String,
    index: Int,
    output: Any?,
    completion: Continuation<Any?>?,
    caseIndex: Byte
  ) : super(2, completion) {
    this.caseIndex = caseIndex
    this.input = accountsRetriever
    this.target = environment
    this.key = key
    this.argument = argument
    this.index = index
    this.output = output
  }

  /**
   * Each case casts the fields back to the types its constructor expects and copies them, with
   * index for cases 1 and 2, into a new instance bound to completion; value is ignored.
   */
  override fun create(
    value: Any?,
    completion: Continuation<*>
  ): Continuation<Unit> {
    when (this.caseIndex.toInt()) {
      0 -> {
        val accountList =
          this.input as AccountList
        val accountListHolder = this.target as AccountListHolder
        val mutableIntState = this.argument as MutableIntState
        val valueSetter = this.output as MutableState<Any?>
        return AccountSearchSuspendFunction(
          accountList,
          accountListHolder,
          this.key,
          mutableIntState,
          valueSetter,
          completion as Continuation<Any?>?
        ) as Continuation<Unit>
      }

      1 -> {
        val accountsRetriever =
          this.input as com.yandex.passport.internal.account.d
        val environment = this.target as com.yandex.passport.common.core.d
        val argument = this.argument as String
        val analyticsEvent = this.output as com.yandex.passport.internal.analytics.a
        return AccountSearchSuspendFunction(
          accountsRetriever,
          environment,
          this.key,
          argument,
          this.index,
          analyticsEvent,
          completion as Continuation<Any?>?,
          1
        ) as Continuation<Unit>
      }

      else -> {
        val accountsRetriever =
          this.input as com.yandex.passport.internal.account.d
        val environment = this.target as com.yandex.passport.common.core.d
        val argument = this.argument as String
        val s = this.output as String
        return AccountSearchSuspendFunction(
          accountsRetriever,
          environment,
          this.key,
          argument,
          this.index,
          s,
          completion as Continuation<Any?>?,
          2
        ) as Continuation<Unit>
      }
    }
  }

  /**
   * Every call runs a fresh copy from create, so started and, in case 0, index begin from their
   * defaults each time.
   */
  override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
    return when (this.caseIndex.toInt()) {
      0 -> (this.create(scope, completion) as AccountSearchSuspendFunction).invokeSuspend(Unit)
      1 -> (this.create(scope, completion) as AccountSearchSuspendFunction).invokeSuspend(Unit)
      else -> (this.create(scope, completion) as AccountSearchSuspendFunction).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(
    result: Any?
  ): Any? {
    val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
    when (this.caseIndex.toInt()) {
      0 -> {
        val accountListHolder =
          this.target as AccountListHolder
        val mutableIntState = this.argument as MutableIntState
        val accountList =
          this.input as AccountList
        val started = this.started
        val i: Int
        if (!started) {
          ResultKt.throwOnFailure(result)
          // Search from the end for the last entry whose id matches the key
          val accountListIterator =
            accountList.listIterator(accountList.size)
          var index: Int = -1
          while (true) {
            if (accountListIterator.hasPrevious()) {
              // previous() has already stepped the cursor back over the match, so nextIndex() is
              // the match's own index; for a match at position 2 of a four-item list, nextIndex()
              // returns 2.
              if (!kotlin.jvm.internal.Intrinsics.areEqual((accountListIterator.previous() as Identifiable).id, this.key)
              ) {
                continue
              }
              index = accountListIterator.nextIndex()
            }
            i = index
            break
          }
          // With no matching id the extra space is 0 and output is still set to true, without any
          // scrolling.
          if (i == -1) {
            mutableIntState.setIntValue(0)
            (this.output as MutableState<Any?>).value = true
            return Unit
          }
          // index and started are stored before the call that may suspend, so the resumed
          // invocation can recover i.
          this.index = i
          this.started = true
          // If scrolling suspends, the marker is returned and a later resume enters the else
          // branch below; otherwise execution falls straight through to reading the layout.
          if (AccountListHolder.scrollToIndex(accountListHolder, i, this) === coroutineSingletons) {
            return coroutineSingletons
          }
        } else {
          if (!started) {
            PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          i = this.index
          ResultKt.throwOnFailure(result)
        }
        val entries =
          (accountListHolder.layoutState().entries as Iterable<*>).iterator()
        val destination = ArrayList<AccountEntry>()
        while (entries.hasNext()) {
          val accountEntry =
            entries.next() as AccountEntry
          val lastIndex = ListIndices.lastIndex(accountList)
          val position = accountEntry.position
          // Keeps entries from the found index up to but not including the list's last index: with
          // 10 accounts lastIndex is 9, so for i = 6 positions 6, 7 and 8 count and 9 does not.
          if (i <= position && position < lastIndex) {
            destination.add(accountEntry)
          }
        }
        // Space left in the viewport after the entries from the found index on
        val sumOfLong =
          (destination as Iterable<*>).sumOf {
            (it as AccountEntry).length.toLong()
          }.toInt()
        val maxSize = accountListHolder.layoutState().viewportSize().toInt()
        // The difference never goes below 0: a viewport of 1000 with entries summing to 400 gives
        // 600, while a sum of 1200 gives 0.
        mutableIntState.setIntValue(
          if (sumOfLong < maxSize) {
            maxSize - sumOfLong
          } else {
            0
          }
        )
        (this.output as MutableState<Any?>).value = true
        return Unit
      }

      1 -> {
        val started = this.started
        val outcome: Any?
        if (started) {
          if (started) {
            ResultKt.throwOnFailure(result)
            outcome = result
          } else {
            PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultKt.throwOnFailure(result)
          val accountsRetriever =
            this.input as com.yandex.passport.internal.account.d
          // The use case and the account both come from the accounts object; key and argument go
          // to f on whatever a_2.a(environment) returns.
          val useCase = accountsRetriever.j
          val environment = this.target as com.yandex.passport.common.core.d
          val account =
            accountsRetriever.a_2.a(environment).f(
              this.key,
              this.argument as String
            )
          // The parameters combine environment, 0L, the account, index and the analytics value
          // held in output.
          val resolveAccountParams = com.yandex.passport.internal.usecase.s(
            this.target as com.yandex.passport.common.core.d,
            0L,
            account,
            this.index,
            this.output as com.yandex.passport.internal.analytics.a
          )
          // started is set before running, so if run suspends, the resumed call returns the use
          // case result through the branch above.
          this.started = true
          var value = UseCaseRunner.run(useCase, resolveAccountParams, this)
          if (value === coroutineSingletons) {
            value = coroutineSingletons
          }
          outcome = value
        }
        return outcome
      }

      else -> {
        val environment = this.target as com.yandex.passport.common.core.d
        val started = this.started
        val outcome: Any?
        if (started) {
          if (started) {
            ResultKt.throwOnFailure(result)
            outcome = result
          } else {
            PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultKt.throwOnFailure(result)
          val accountsRetriever =
            this.input as com.yandex.passport.internal.account.d
          val useCase = accountsRetriever.j
          // The account comes from a request built from the session's credentials, key, the enum
          // name of index, argument, the output string and params; the result of requester.s is
          // passed with client.e.b to the session's b and cast to the account type.
          val clientSession = accountsRetriever.a_2.a(environment)
          val argument = this.argument as String
          val indexName = EnumNames.nameOf(this.index)
          val s = this.output as String
          val requester = clientSession.b
          val credentials = clientSession.c_2
          val credentialsFirst = credentials.c
          val credentialsSecond = credentials.d
          val analyticsParams = clientSession.f
          val commonDeps =
            clientSession.h as com.yandex.passport.internal.common.d
          val params = analyticsParams.c(
            commonDeps.a(), commonDeps.b()
          )
          val account =
            clientSession.b(
              requester.s(
                com.yandex.passport.internal.network.requester.c(
                  credentialsFirst,
                  credentialsSecond,
                  this.key,
                  indexName,
                  argument,
                  s,
                  params
                )
              ),
              com.yandex.passport.internal.network.client.e.b
            ) as com.yandex.passport.common.account.a
          // Unlike case 1, the analytics value is the fixed analytics.a.l rather than the one held
          // in output.
          val resolveAccountParams = com.yandex.passport.internal.usecase.s(
            environment,
            0L, account,
            this.index,
            com.yandex.passport.internal.analytics.a.l
          )
          this.started = true
          var value = UseCaseRunner.run(useCase, resolveAccountParams, this)
          if (value === coroutineSingletons) {
            value = coroutineSingletons
          }
          outcome = value
        }
        return outcome
      }
    }
  }
}

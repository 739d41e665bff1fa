/*
 * Collects unrelated static helpers in the companion of an abstract class, whose own abstract
 * hooks cover waiter and future bookkeeping, SQL statements and cursors, and a token request that
 * a reCAPTCHA-aware sign-in chain falls back on. The Compose helpers read composition locals
 * inside balanced replace groups. The modifier-node helpers walk ancestors or descendants,
 * matching on traverse key and sometimes on runtime class. The rest are self-contained
 * conversions: integer rounding and progression math, listing-to-card mapping, Task awaiting, a
 * reactive scalar shortcut, SQLite argument binding and small JSON and phone parsers. The only
 * shared mutable state is the pair of reflection caches used by isTraceEnabled.
 */
package common

import analytics.AnalyticsEvent
import android.content.Context
import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.`TraversableNode$Companion$TraverseDescendantsAction` as TraverseDescendantsAction
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.animation.ToolingState

import br.com.jalrelix.imoveis.mvvmlive.lead.LeadModel

import callbacks.NoArgCallback
import callbacks.SingleArgCallback
import checks.ObjectChecks

import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.t_2
import com.jalderex.analytics.common.LocalDateSerializer
import com.jalderex.core.domain.entity.glossary.GenericItem
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.lead.Phone
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.common.PageCategory
import com.brimeria.designsystem.foundation.FoundationLocals
import com.brimeria.designsystem.foundation.typography.TypographyTheme
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.zap.views.listingcard.entity.AndroidViewsBusinessType
import com.brimeria.zap.views.listingcard.entity.AndroidViewsRentPeriod
import com.jallelin.resultpage.domain.AnalyticsData
import com.jallelin.resultpage.domain.ResultInfo

import errors.ErrorUtils
import executors.ImmediateExecutor
import formatting.TextFormatter
import functions.MapperFunction
import futures.FutureListener
import futures.FutureWaiter
import futures.PendingFuture
import handlers.EventHandler
import helpers.Helpers
import helpers.RecaptchaRetryContinuation

import io.reactivex.internal.subscriptions.EmptySubscription
import io.reactivex.internal.subscriptions.ScalarSubscription

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.time.LocalDate
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

import kotlin.math.abs
import kotlin.math.pow
import kotlin.random.Random

import kotlinx.coroutines.suspendCancellableCoroutine

import listeners.TaskCompletionListener
import listingcard.AddressModel
import listingcard.AdvertiserModel
import listingcard.ListingCardModel
import listingcard.PricingModel
import listingcard.RatingModel
import listingcard.RentalModel
import listingmappers.ListingMappers
import listingrules.ListingRules

import numbers.NumberDefaults

import org.json.JSONException
import org.json.JSONObject

import queries.QueryCursor
import queries.QueryResult
import queries.QueryTarget
import randoms.RandomSource
import recaptcha.RecaptchaFallback
import sources.UpstreamSource
import sqlite.SqlStatement
import streams.StreamSource
import streams.StreamSubscriber
import theme.ColorTheme
import themes.AlternateColorTheme
import themes.DefaultColorTheme
import unsigned.UnsignedInt

/**
 * Subclasses supply the abstract members; among them, only requestToken is called by code in this
 * class, from signInWithRecaptcha.
 */
abstract class CommonUtils {

    abstract fun onPairChanged(
        queryKey: FutureWaiter,
        pairKey: FutureWaiter,
    )

    abstract fun onThreadChanged(
        waiter: FutureWaiter,
        thread: Thread,
    )

    abstract fun compareValues(
        future: PendingFuture,
        expect: FutureListener,
        update: FutureListener,
    ): Boolean

    abstract fun compareObjects(
        future: PendingFuture,
        expect: Any?,
        update: Any?,
    ): Boolean

    abstract fun compareNodes(
        future: PendingFuture,
        expect: FutureWaiter,
        update: FutureWaiter,
    ): Boolean

    abstract fun getBoundary(future: PendingFuture): FutureListener

    abstract fun getSortKey(future: PendingFuture): FutureWaiter

    abstract fun executeStatement(
        type: Int,
        flags: Int,
        table: String,
        column: String,
        value: String,
        args: Array<String>,
    )

    abstract fun openCursor(query: String, readOnly: Boolean): QueryCursor

    abstract fun runQuery(
        type: Int,
        table: String,
        selection: String,
        orderBy: String,
        args: Array<String>,
    ): QueryResult

    abstract fun createWriter(
        type: Int,
        target: QueryTarget,
        name: String,
        append: Boolean,
    ): QueryCursor

    /**
     * Called with a null key by signInWithRecaptcha when the provider-config path is not taken;
     * its Task is then continued by a RecaptchaRetryContinuation.
     */
    abstract fun requestToken(key: String?): Task<Any?>

    /**
     * Builds a Task chain for a reCAPTCHA-guarded email sign-in and picks one of two paths. If
     * auth.j is non-null and its f value is a zzafn whose zzb check passes for the email/password
     * provider, config.u runs first and is followed by the fallback and t_2 continuations.
     * Otherwise requestToken(null) runs first and is followed by a retry continuation that carries
     * the action, auth, email and fallback.
     */
    open fun signInWithRecaptcha(auth: FirebaseAuth, email: String, action: RecaptchaAction): Task<*> {
        val fallback = RecaptchaFallback()
        // The fallback keeps a reference to this instance, so both paths below can reach back into
        // the subclass.
        fallback.owner = this
        // Reads auth.j while holding the lock on auth, so the read is ordered with any other code
        // that also synchronizes on the same FirebaseAuth.
        val config = synchronized(auth) {
            auth.j
        }
        if (config != null) {
            // A safe cast: a null f, or an f that is not a zzafn, leads to the requestToken path
            // rather than an exception.
            val providerConfig = config.f as zzafn?
            if (providerConfig != null && providerConfig.zzb("EMAIL_PASSWORD_PROVIDER")) {
                val task = config.u(email, false, action)
                val next = t_2(email, config, action, fallback)
                // The order matters: the fallback continuation receives the result of config.u
                // before t_2 runs, and t_2 receives the Task that the fallback returns.
                return task.continueWithTask(fallback).continueWithTask(next)
            }
        }
        val task = requestToken(null)
        // Each call creates a fresh continuation, so concurrent sign-ins never share the action,
        // auth, email or fallback fields set below.
        val retry = RecaptchaRetryContinuation()
        retry.action = action
        retry.auth = auth
        retry.email = email
        retry.fallback = fallback
        return task.continueWithTask(retry)
    }

    companion object {
        /**
         * Returns the medium body text style of the current typography theme, read from
         * FoundationLocals.LocalTypography.
         */
        @JvmStatic
        fun currentTextStyle(composer: Composer): TextStyle {
            val composerImpl = composer
            // Every startReplaceGroup in this function is closed by an endReplaceGroup before returning; keep the calls
            // balanced when changing the body.
            composerImpl.startReplaceGroup(564129743)
            // The cast assumes the local always holds a TypographyTheme; any other value throws
            // ClassCastException during composition.
            val textStyle = (composerImpl.consume(FoundationLocals.LocalTypography) as TypographyTheme)
                .scale.body().medium().style
            composerImpl.endReplaceGroup()
            return textStyle
        }

        /**
         * Returns the primary color, as a Long, of whichever theme LocalUseAlternateTheme selects:
         * the alternate theme when it is true, the default theme otherwise.
         */
        @JvmStatic
        fun primaryThemeColor(composer: Composer): Long {
            val composerImpl = composer
            composerImpl.startReplaceGroup(384637462)
            val theme: ColorTheme
            // Each branch opens and closes its own replace group, with keys shared with
            // secondaryThemeColor; only the outer key differs between the two functions.
            if (composerImpl.consume(FoundationLocals.LocalUseAlternateTheme) as Boolean) {
                composerImpl.startReplaceGroup(1641291146)
                theme = composerImpl.consume(FoundationLocals.LocalAlternateTheme) as AlternateColorTheme
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1641291206)
                theme = composerImpl.consume(FoundationLocals.LocalDefaultTheme) as DefaultColorTheme
                composerImpl.endReplaceGroup()
            }
            // The color is read after the branch group has closed but inside the outer group, so
            // the outer startReplaceGroup and endReplaceGroup still pair up around both branches.
            val color = theme.colors().primary()
            composerImpl.endReplaceGroup()
            return color
        }

        /**
         * Works like primaryThemeColor but returns the secondary color, and uses its own outer
         * group key.
         */
        @JvmStatic
        fun secondaryThemeColor(composer: Composer): Long {
            val composerImpl = composer
            composerImpl.startReplaceGroup(-613810072)
            val theme: ColorTheme
            if (composerImpl.consume(FoundationLocals.LocalUseAlternateTheme) as Boolean) {
                composerImpl.startReplaceGroup(1641291146)
                theme = composerImpl.consume(FoundationLocals.LocalAlternateTheme) as AlternateColorTheme
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1641291206)
                theme = composerImpl.consume(FoundationLocals.LocalDefaultTheme) as DefaultColorTheme
                composerImpl.endReplaceGroup()
            }
            val color = theme.colors().secondary()
            composerImpl.endReplaceGroup()
            return color
        }

        /**
         * Collections.singleton returns an immutable one-element set; a null element is allowed
         * and is stored as is.
         */
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        /**
         * Never returns normally; every call throws.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * The arguments are swapped in the result: pairOf(3, "a") gives Pair("a", 3).
         */
        @JvmStatic
        fun pairOf(value: Int?, key: String): Pair<String, Int?> {
            return Pair(key, value)
        }

        /**
         * Returns the Task result, suspending only when the Task has not finished yet.
         */
        @JvmStatic
        suspend fun awaitTask(task: Task<Any?>): Any? {
            // Fast path for a finished Task. The exception is checked before cancellation, so a
            // finished Task that holds an exception rethrows it instead of reporting cancellation.
            if (task.isComplete) {
                val exception = task.getException()
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.getResult()
            }
            // Completion is delivered to the continuation through a TaskCompletionListener
            // registered on ImmediateExecutor.INSTANCE.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(ImmediateExecutor.INSTANCE, TaskCompletionListener(continuation, 22))
            }
        }

        /**
         * Fills the project number and package name into a fixed console address template; neither
         * value is escaped.
         */
        @JvmStatic
        fun buildPerformanceConsoleUrl(projectNumber: String, packageName: String): String {
            return "https://console.firebase.google.com/project/${projectNumber}/performance/app/android:${packageName}"
        }

        @JvmStatic
        fun getAttachedView(node: DelegatableNode): View {
            // Refuses detached nodes up front, so requireView is reached only for a node that is
            // attached.
            if (!(node as Modifier.Node).node.isAttached) {
                throw IllegalStateException("Cannot get View because the Modifier node is not currently attached.")
                throw NullPointerException()
            }
            return node.requireView()
        }

        /**
         * Formats a float to one decimal place by scaling, truncating and rounding. NaN and the
         * two infinities get fixed text instead.
         */
        @JvmStatic
        fun formatFloat(f: Float): String {
            if (f.isNaN()) return "Na" + 'N'
            if (f.isInfinite()) return if (f < 0) "-I" + 'n' + 'f' + 'i' + 'n' + 'i' + 't' + 'y' else "Inf" + 'i' + 'n' + 'i' + 't' + 'y'
            // decimals is always 1, which makes precision 10.
            val decimals = 1.coerceAtLeast(0)
            val precision = 10.0.pow(decimals).toFloat()
            val scaled = f * precision
            val truncated = scaled.toInt()
            // For positive values, a fraction of at least 0.5 after scaling rounds up. For
            // example, 2.36 scales to 23.6 and becomes 24, which divides back to 2.4. By contrast
            // 2.345 scales to 23.45 and truncates to 23, giving 2.3.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / precision
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Visits the nearest matching ancestors first. It walks up the modifier chain of the
         * node's own layout node, then through each parent layout node in turn, calling the
         * visitor on each TraversableNode that has the same traverse key and the same runtime
         * class.
         */
        @JvmStatic
        fun forEachAncestor(
            node: TraversableNode,
            visitor: SingleArgCallback,
        ) {
            // Throws before any traversal starts when the node is detached, so the visitor never
            // sees a partial walk.
            val self = (node as Modifier.Node).node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // The walk starts at the node's parent, so the node itself is never passed to the
            // visitor.
            var ancestor: Modifier.Node? = self.parent
            var layoutNode: LayoutNode? = Helpers.requireLayoutNode(node)
            while (layoutNode != null) {
                // The head's aggregate kind set is tested first; if it lacks the 0x40000 bit, the
                // whole layout node is skipped without touching its nodes.
                if (((layoutNode.nodes.head as Modifier.Node).aggregateChildKindSet and 0x40000) != 0) {
                    while (ancestor != null) {
                        // Nodes that lack the 0x40000 bit in their own kind set are stepped over,
                        // and only their parent link is followed.
                        if ((ancestor.kindSet and 0x40000) != 0) {
                            var branch: Modifier.Node? = ancestor
                            var branchingMap: MutableVector<Modifier.Node>? = null

                            // For a DelegatingNode branch, children carrying the 0x40000 bit are collected
                            // from its delegate/child chain. With exactly one, the loop continues into it
                            // without allocating; with two or more, all of them go on
                            // branchingMap, created lazily with room for 16, and are popped one at
                            // a time.
                            while (branch != null) {
                                if (branch is TraversableNode) {
                                    var shouldContinueTraversal = true
                                    // Both the traverse key and the exact runtime class must
                                    // match, so a subclass of the starting node's class is not
                                    // visited.
                                    if (node.traverseKey == branch.traverseKey && node.javaClass == branch.javaClass) {
                                        shouldContinueTraversal = visitor.invoke(branch) as Boolean
                                    }
                                    // A false answer from the visitor ends the whole walk at once,
                                    // including any pending delegate branches.
                                    if (!shouldContinueTraversal) return
                                } else if ((branch.kindSet and 0x40000) != 0 && branch is DelegatingNode) {
                                    var child = branch.delegate
                                    var branching = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x40000) != 0) {
                                            branching++
                                            if (branching == 1) {
                                                branch = child
                                            } else {
                                                if (branchingMap == null) {
                                                    branchingMap = MutableVector<Modifier.Node>(16)
                                                }
                                                if (branch != null) {
                                                    branchingMap.add(branch)
                                                    branch = null
                                                }
                                                branchingMap.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (branching == 1) {
                                        // Goes back to the top of the branch loop with the single
                                        // delegate as the new branch, so nothing is pushed or
                                        // popped.
                                        continue
                                    }
                                }
                                // Helpers.pop supplies the next pending delegate branch; the
                                // branch loop ends when it yields null.
                                branch = Helpers.pop(branchingMap)
                            }
                        }
                        // Moves toward the head of the current layout node's chain.
                        ancestor = ancestor.parent
                    }
                }
                layoutNode = layoutNode.parent
                // On reaching a parent layout node, the walk restarts at the tail of its chain;
                // once the root is passed, both values become null and the outer loop ends.
                ancestor = layoutNode?.nodes?.tail as Modifier.Node?
            }
        }

        /**
         * Walks the subtree below the node depth-first and lets the visitor steer the walk through
         * TraverseDescendantsAction. CancelTraversal stops everything, and
         * SkipSubtreeAndContinueTraversal moves on to the next stacked node. Only TraversableNodes
         * with the node's traverse key and exact class reach the visitor.
         */
        @JvmStatic
        fun forEachDescendantUntil(
            node: TraversableNode,
            visitor: SingleArgCallback,
        ) {
            val self = (node as Modifier.Node).node
            if (!self.isAttached) {
                throw IllegalStateException("visitSubtreeIf called on an unattached node")
                throw NullPointerException()
            }
            // Explicit LIFO stack with room for 16 entries to start; it grows as needed.
            val stack = MutableVector<Modifier.Node>(16)
            // When the node has no child in its own chain, the walk seeds the stack with the
            // children of its layout node instead.
            val firstChild = self.child
            if (firstChild == null) {
                Helpers.addLayoutNodeChildren(stack, self)
            } else {
                stack.add(firstChild)
            }

            traversal@ while (stack.isNotEmpty()) {
                // Taking the last entry makes the walk depth-first: the entries pushed most
                // recently are expanded first.
                val current = stack.removeAt(stack.size - 1)

                // A cleared aggregate bit means nothing from this node down its chain can match,
                // so the chain scan is skipped, but the layout children are still pushed below.
                if ((current.aggregateChildKindSet and 0x40000) != 0) {
                    var sibling: Modifier.Node? = current

                    while (sibling != null) {
                        if ((sibling.kindSet and 0x40000) != 0) {
                            var branchingMap: MutableVector<Modifier.Node>? = null
                            var branch: Modifier.Node? = sibling

                            while (branch != null) {
                                if (branch is TraversableNode) {
                                    val traversalAction =
                                        if (node.traverseKey == branch.traverseKey && node.javaClass == branch.javaClass
                                        ) {
                                            // The visitor must return a TraverseDescendantsAction;
                                            // any other return type fails the cast.
                                            visitor.invoke(branch) as TraverseDescendantsAction
                                        } else TraverseDescendantsAction.ContinueTraversal

                                    if (traversalAction == TraverseDescendantsAction.CancelTraversal) {
                                        return
                                    }
                                    // Skipping jumps straight to the next stacked entry, so the
                                    // rest of this chain and the layout children that the end of
                                    // the loop body would push are never visited.
                                    if (traversalAction == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                        continue@traversal
                                    }
                                } else if ((branch.kindSet and 0x40000) != 0 && branch is DelegatingNode) {
                                    var child = branch.delegate
                                    var branching = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x40000) != 0) {
                                            branching++
                                            if (branching == 1) {
                                                branch = child
                                            } else {
                                                if (branchingMap == null) {
                                                    branchingMap = MutableVector<Modifier.Node>(16)
                                                }
                                                if (branch != null) {
                                                    branchingMap.add(branch)
                                                    branch = null
                                                }
                                                branchingMap.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (branching == 1) {
                                        continue
                                    }
                                }
                                branch = Helpers.pop(branchingMap)
                            }
                        }
                        sibling = sibling.child
                    }
                }

                // Runs only when no visitor chose to skip, which lets the walk descend into the
                // child layout nodes of current.
                Helpers.addLayoutNodeChildren(stack, current)
            }
        }

        /**
         * Returns the nearest ancestor TraversableNode whose traverseKey equals key, or null. It
         * uses the same upward walk as forEachAncestor but ignores the runtime class.
         */
        @JvmStatic
        fun findAncestorByKey(
            node: DelegatableNode,
            key: Any?,
        ): TraversableNode? {
            val self = (node as Modifier.Node).node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var ancestor: Modifier.Node? = self.parent
            var layoutNode: LayoutNode? = Helpers.requireLayoutNode(node)
            while (layoutNode != null) {
                if (((layoutNode.nodes.head as Modifier.Node).aggregateChildKindSet and 0x40000) != 0) {
                    while (ancestor != null) {
                        if ((ancestor.kindSet and 0x40000) != 0) {
                            var branch: Modifier.Node? = ancestor
                            var branchingMap: MutableVector<Modifier.Node>? = null

                            while (branch != null) {
                                if (branch is TraversableNode) {
                                    // The comparison is a Kotlin equality on Any?, so a null key
                                    // matches an ancestor whose traverseKey is null.
                                    if (key == branch.traverseKey) {
                                        return branch
                                    }
                                } else if ((branch.kindSet and 0x40000) != 0 && branch is DelegatingNode) {
                                    var child = branch.delegate
                                    var branching = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x40000) != 0) {
                                            branching++
                                            if (branching == 1) {
                                                branch = child
                                            } else {
                                                if (branchingMap == null) {
                                                    branchingMap = MutableVector<Modifier.Node>(16)
                                                }
                                                if (branch != null) {
                                                    branchingMap.add(branch)
                                                    branch = null
                                                }
                                                branchingMap.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (branching == 1) {
                                        continue
                                    }
                                }
                                branch = Helpers.pop(branchingMap)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                layoutNode = layoutNode.parent
                ancestor = layoutNode?.nodes?.tail as Modifier.Node?
            }
            // Reached only after the walk has passed the root layout node without finding a match.
            return null
        }

        /**
         * Returns the nearest ancestor with both the same traverse key and the same exact class as
         * node, or null; it is the first node that forEachAncestor would pass to its visitor.
         */
        @JvmStatic
        fun findAncestorByKeyAndType(node: TraversableNode): TraversableNode? {
            val self = (node as Modifier.Node).node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var ancestor: Modifier.Node? = self.parent
            var layoutNode: LayoutNode? = Helpers.requireLayoutNode(node)
            while (layoutNode != null) {
                if (((layoutNode.nodes.head as Modifier.Node).aggregateChildKindSet and 0x40000) != 0) {
                    while (ancestor != null) {
                        if ((ancestor.kindSet and 0x40000) != 0) {
                            var branch: Modifier.Node? = ancestor
                            var branchingMap: MutableVector<Modifier.Node>? = null

                            while (branch != null) {
                                if (branch is TraversableNode) {
                                    if (node.traverseKey == branch.traverseKey && node.javaClass == branch.javaClass) {
                                        return branch
                                    }
                                } else if ((branch.kindSet and 0x40000) != 0 && branch is DelegatingNode) {
                                    var child = branch.delegate
                                    var branching = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x40000) != 0) {
                                            branching++
                                            if (branching == 1) {
                                                branch = child
                                            } else {
                                                if (branchingMap == null) {
                                                    branchingMap = MutableVector<Modifier.Node>(16)
                                                }
                                                if (branch != null) {
                                                    branchingMap.add(branch)
                                                    branch = null
                                                }
                                                branchingMap.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (branching == 1) {
                                        continue
                                    }
                                }
                                branch = Helpers.pop(branchingMap)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                layoutNode = layoutNode.parent
                ancestor = layoutNode?.nodes?.tail as Modifier.Node?
            }
            return null
        }

        /**
         * Resolves a source that is a Callable synchronously instead of subscribing to it, and
         * returns whether it did so. A false result means the source is not a Callable and nothing
         * was signalled to the subscriber.
         */
        @JvmStatic
        fun subscribeToCallable(
            source: UpstreamSource<*>,
            subscriber: StreamSubscriber<in Any>,
            mapper: MapperFunction<in Any, *>,
        ): Boolean {
            if (source is Callable<*>) {
                val scalar: Any?
                try {
                    // Any throwable from the call goes through ErrorUtils.throwIfFatal first, and
                    // is then delivered as an error signal; true is still returned because the
                    // subscriber has been handled.
                    scalar = source.call()
                } catch (error: Throwable) {
                    ErrorUtils.throwIfFatal(error)
                    EmptySubscription.error(error, subscriber)
                    return true
                }
                // A null scalar counts as an empty source, so the subscriber just gets completion
                // and the mapper is never called.
                if (scalar == null) {
                    EmptySubscription.complete(subscriber)
                    return true
                }
                val publisher: StreamSource<*>
                try {
                    // A mapper that returns null fails the requireNonNull check, and the
                    // subscriber gets that failure as an error.
                    val mapped = mapper.apply(scalar)
                    ObjectChecks.requireNonNull(mapped, "The mapper returned a null Publisher")
                    publisher = mapped as StreamSource<*>
                } catch (error: Throwable) {
                    ErrorUtils.throwIfFatal(error)
                    EmptySubscription.error(error, subscriber)
                    return true
                }
                // A publisher that is itself a Callable is also resolved synchronously. A non-null
                // value is handed over through a ScalarSubscription, and a null value completes
                // the subscriber.
                if (publisher is Callable<*>) {
                    val value: Any?
                    try {
                        value = publisher.call()
                    } catch (error: Throwable) {
                        ErrorUtils.throwIfFatal(error)
                        EmptySubscription.error(error, subscriber)
                        return true
                    }
                    if (value == null) {
                        EmptySubscription.complete(subscriber)
                        return true
                    }
                    subscriber.onSubscribe(ScalarSubscription(subscriber, value))
                } else {
                    // Any other publisher is subscribed directly, and it then drives the
                    // subscriber itself.
                    publisher.subscribe(subscriber)
                }
                return true
            }
            return false
        }

        /**
         * Binds each argument to the statement by its runtime type. A null array binds nothing,
         * and an unsupported type throws IllegalArgumentException with its 1-based index.
         */
        @JvmStatic
        fun bindArgs(statement: SqlStatement, args: Array<Any?>?) {
            if (args == null) {
                return
            }
            var index = 0
            while (index < args.size) {
                val arg = args[index]
                // statement indices are 1-based
                index++
                when (arg) {
                    // Floats are widened to double, every integral type and Boolean go through
                    // bindLong, and Boolean becomes 1 or 0.
                    null -> statement.bindNull(index)
                    is ByteArray -> statement.bindBlob(index, arg)
                    is Float -> statement.bindDouble(arg.toDouble(), index)
                    is Double -> statement.bindDouble(arg, index)
                    is Long -> statement.bindLong(index, arg)
                    is Int -> statement.bindLong(index, arg.toLong())
                    is Short -> statement.bindLong(index, arg.toLong())
                    is Byte -> statement.bindLong(index, arg.toLong())
                    is String -> statement.bindString(index, arg)
                    is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        /**
         * Combines only the first and last entries; the entries between them are ignored.
         */
        @JvmStatic
        fun joinFirstAndLast(
            list: List<String>,
            separator: Function2<String, String, String>,
        ): String {
            // Three cases: an empty list gives "0", a single entry is returned unchanged, and
            // ["a", "b", "c"] gives separator("a", "c").
            return if (list.isNotEmpty()) {
                if (list.size > 1) {
                    separator(list.first().toString(), list.last().toString())
                } else {
                    list.first().toString()
                }
            } else {
                "0"
            }
        }

        /**
         * Divides p by q and rounds the truncated quotient according to mode, without using
         * floating point.
         */
        @JvmStatic
        fun divideRounded(
            p: Int,
            q: Int,
            mode: RoundingMode,
        ): Int {
            // Kotlin Int division truncates toward zero, so div is rounded toward zero and rem
            // carries the sign of p.
            if (q == 0) throw ArithmeticException("/ by zero")
            val div = p / q
            val rem = p - q * div // equals p % q
            // An exact division needs no rounding, so even UNNECESSARY returns normally here.
            if (rem == 0) return div

            // p xor q is negative only when the signs differ, and shr 31 then gives -1, so signum
            // is -1. Otherwise it gives 0, and signum is 1. For example, -7 and 2 give -1.
            val signum = 1 or (p xor q shr 31)
            val increment =
                when (mode) {
                    RoundingMode.UNNECESSARY -> throw ArithmeticException(
                        "mode was UNNECESSARY, but rounding was necessary"
                    )
                    RoundingMode.DOWN -> false
                    RoundingMode.UP -> true
                    // CEILING increments only positive quotients. For -7 / 2, div is -3 with
                    // signum -1, so the result stays -3.
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                        val absRem = abs(rem)
                        // The value is positive, zero or negative as 2*|rem| is greater than,
                        // equal to or less than |q|. For 7 / 2, |rem| is 1 and |q| is 2, which
                        // gives 0: exactly half.
                        val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                        // At the half mark, HALF_EVEN rounds away from an odd div. 7 / 2 has div
                        // 3, so it goes to 4; -7 / 2 has div -3, so it goes to -4.
                        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                            (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && div and 1 != 0))
                        } else {
                            cmpRemToHalfDivisor > 0 // closer to the higher value
                        }
                    }
                    else -> throw AssertionError()
                }
            // The increment moves away from zero because signum follows the sign of the true
            // quotient.
            return if (increment) div + signum else div
        }

        /**
         * Returns the last value that a progression from start toward end with this step actually
         * reaches. A positive step never goes past end, and a negative step never goes below it.
         */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    // Both remainders are shifted into 0 until step, so negative inputs are
                    // handled. For start 0, end 10 and step 3, the difference is 1 and last
                    // becomes 9.
                    val endMod = end % step
                    val endPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val difference = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                // At this point step is at most zero, so the check is true only for zero, which is
                // rejected.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // For start 10, end 0 and step -3, positiveStep is 3, and the remainders 1 and 0
                // give a difference of 1. last becomes 1, which matches the terms 10, 7, 4, 1.
                if (start > end) {
                    val positiveStep = -step
                    val startMod = start % positiveStep
                    val startPositive = if (startMod < 0) startMod + positiveStep else startMod
                    val endMod = end % positiveStep
                    val difference =
                        (startPositive - (if (endMod < 0) endMod + positiveStep else endMod)) % positiveStep
                    last += if (difference < 0) difference + positiveStep else difference
                }
            }
            // When start is already past end in the direction of the step, end is returned
            // unchanged.
            return last
        }

        /**
         * Cached value of Trace.TRACE_TAG_APP, read by reflection the first time the reflective
         * path runs.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Cached reflective handle to Trace.isTagEnabled. While it is null, isTraceEnabled tries
         * the direct API first.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // Trace.isEnabled is tried only while no method is cached. If that API is missing on
            // the device, the linkage error is swallowed and the reflective path runs.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (ignored: NoSuchMethodError) {
            } catch (ignored: NoClassDefFoundError) {
            }
            var isTagEnabled: Boolean
            try {
                if (isTagEnabledMethod == null) {
                    // The field and the method are looked up together and cached, so later calls
                    // go straight to invoke.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                isTagEnabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (cause: Exception) {
                // A failure thrown inside isTagEnabled is unwrapped: a RuntimeException is
                // rethrown as is, and any other cause is wrapped in RuntimeException.
                if (cause is InvocationTargetException) {
                    val throwable = cause.cause
                    if (throwable is RuntimeException) {
                        throw throwable
                    }
                    throw RuntimeException(throwable)
                }
                // Lookup failures are logged at verbose level and reported as disabled rather than
                // thrown.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", cause)
                isTagEnabled = false
            }
            return isTagEnabled
        }

        /**
         * Integer base-2 logarithm of a positive x, rounded according to mode, computed from
         * leading-zero counts.
         */
        @JvmStatic
        fun log2(x: Int, mode: RoundingMode): Int {
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // Only powers of two pass. For example, 8 falls through and returns 3, while
                    // 10 throws.
                    if (!(x > 0 && (x - 1 and x) == 0)) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                }
                RoundingMode.DOWN, RoundingMode.FLOOR -> {
                }
                // Rounds up by measuring x - 1, so 8 gives 3 and 9 gives 4.
                RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    // rounds up when x lies above sqrt(2) scaled to its bit length
                    return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x).inv().inv() ushr 31)
                }
                else -> throw AssertionError()
            }
            // Shared by FLOOR, DOWN and a passing UNNECESSARY: the index of the highest set bit,
            // so 10 gives 3.
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        /**
         * Builds a card model from a listing, resolving unit types through the glossary and
         * choosing one pricing entry. Children are mapped recursively with the same businessType,
         * glossary and favorites, so each nested level costs another call.
         */
        @JvmStatic
        fun mapListing(
            listing: Listing,
            businessType: String?,
            glossary: Glossary,
            favoriteIds: List<String>,
        ): ListingCardModel {
            val id = listing.getId()
            val stamps = listing.getStamps()
            val medias = ListingMappers.mapMedias(listing.getMedias())
            // Only the first unit type and the first unit subtype are shown. The type is formatted
            // as a title, and the subtype is lowercased.
            val unitType = TextFormatter.formatTitle(
                glossary.getUnitTypeTranslation(listing.getUnitTypes().firstOrNull().orEmpty())
                    .getSingular()
            )
            val unitSubType = glossary.getUnitTypeTranslation(
                listing.getUnitSubTypes().firstOrNull().orEmpty()
            ).getSingular().lowercase()
            // The pricing entry whose business type equals businessType is preferred; otherwise
            // the first entry is used. A null businessType always takes the first entry, and a
            // listing with no entries gives a null pricing model.
            var pricingInfo = if (businessType != null) {
                listing.getPricingInfos()
                    .find { pricingInfo -> pricingInfo.getBusinessType() == businessType }
                    ?: listing.getPricingInfos().firstOrNull()
            } else listing.getPricingInfos().firstOrNull()
            val pricingInfoVO = pricingInfo?.let {
                PricingModel(
                    RentalModel(
                        try {
                            // A missing or unknown rental period falls back to MONTHLY, because
                            // valueOf throws IllegalArgumentException for any name that is not a
                            // constant.
                            AndroidViewsRentPeriod.valueOf(it.getRentalInfo()?.getPeriod().orEmpty())
                        } catch (e: IllegalArgumentException) {
                            AndroidViewsRentPeriod.MONTHLY
                        },
                        it.getRentalInfo()?.getMonthlyRentalTotalPrice(),
                        it.getRentalInfo()?.getDisplayPeriod(),
                        it.getRentalInfo()?.getWarranties(),
                    ),
                    try {
                        // In the same way, an unknown business type name falls back to SALE.
                        AndroidViewsBusinessType.valueOf(it.getBusinessType().orEmpty())
                    } catch (e: IllegalArgumentException) {
                        AndroidViewsBusinessType.SALE
                    },
                    it.getYearlyIptu(),
                    it.getMonthlyCondoFee(),
                    it.getPrice(),
                )
            }
            listing.getTitle()
            val bedrooms = listing.getBedrooms()
            val bathrooms = listing.getBathrooms()
            val parkingSpaces = listing.getParkingSpaces()
            val usableAreas = ListingMappers.mapUsableAreas(listing.getUsableAreas())
            val address = listing.getAddress()?.let { address ->
                AddressModel(
                    address.getState().orEmpty(),
                    address.getCity().orEmpty(),
                    address.getNeighborhood().orEmpty(),
                    address.getStateAcronym().orEmpty(),
                    address.getStreet().orEmpty(),
                    address.getZone().orEmpty(),
                )
            }
            val contactInfo = ListingRules.hasContact(listing)
            // A listing is marked as favorite when its id appears anywhere in favoriteIds.
            val isFavorite = favoriteIds.contains(listing.getId())
            val anunciante = AdvertiserModel(
                listing.getAccount().getId().orEmpty(),
                listing.getAccount().getName().orEmpty(),
                listing.getAccount().getLogoUrl()?.let {
                    // Fills the image template placeholders so the logo is requested with fit-in
                    // sizing at 200 by 200.
                    it
                        .replace(oldValue = "{action}", newValue = "fit-in")
                        .replace(oldValue = "{width}", newValue = "200")
                        .replace(oldValue = "{height}", newValue = "200")
                },
                listing.getAccount().getLicenseNumber(),
                listing.getAccount().getCreatedDate(),
                listing.getAccount().getTier().orEmpty(),
                listing.getAccount().getRating()?.let {
                    RatingModel(
                        it.getScore().orEmpty(),
                        it.getTotalRatings()
                    )
                },
                NumberDefaults.orZero(listing.getAccount()
                    .getTotalCountByFilter()),
                NumberDefaults.orZero(
                    listing.getAccount()
                        .getTotalCountByAdvertiser()
                ),
            )
            val constructionStatusDescription =
                listing.getConstructionStatus().c() as String?
            val constructionStatusUpdateDate =
                (listing.getConstructionStatus().d() as GenericItem).getSingular()
            val publicationTypeDescription = listing.getPublicationType().c() as String?
            val whatsappNumber = listing.getWhatsappNumber()
            val enhancedDevelopment = listing.getEnhancedDevelopment()
            // A null children list stays null rather than becoming an empty list.
            val children =
                listing.getChildren()?.map { mapListing(it, businessType, glossary, favoriteIds) }
            val propertyDevelopers = listing.getPropertyDevelopers()
            propertyDevelopers?.getName()
            val condominiumName = listing.getCondominiumName()
            val listingsCount = listing.getListingsCount()

            return ListingCardModel(
                id,
                stamps,
                medias,
                unitType,
                unitSubType,
                pricingInfoVO,
                bedrooms,
                bathrooms,
                parkingSpaces,
                usableAreas,
                address,
                contactInfo,
                isFavorite,
                anunciante,
                whatsappNumber,
                publicationTypeDescription,
                constructionStatusDescription,
                constructionStatusUpdateDate,
                enhancedDevelopment,
                condominiumName,
                children,
                listingsCount,
            )
        }

        @JvmStatic
        fun mapListingWithDefaults(
            listing: Listing,
            glossary: Glossary,
            favoriteIds: List<String>,
            defaultsMask: Int,
        ): ListingCardModel {
            // businessType is always null here, so the first pricing entry is used. When bit 4 of
            // defaultsMask is set, favorites are replaced by an empty list: a mask of 4 leaves
            // isFavorite false, while a mask of 3 uses favoriteIds.
            return mapListing(listing, null, glossary, if ((defaultsMask and 4) != 0) emptyList() else favoriteIds)
        }

        @JvmStatic
        fun pageCategory(listing: LDPListing): PageCategory {
            // Only an explicit true selects the development page; null and false both give the
            // listing detail page.
            return if (listing.getEnhancedDevelopment() == true) {
                PageCategory.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE
            } else {
                PageCategory.LISTING_DETAIL_PAGE
            }
        }

        @JvmStatic
        fun buildAnalyticsData(
            result: ResultInfo,
            p: Int,
            position: Int
        ): AnalyticsData {
            // page and pageNumber both come from p. For p 25 and pageSize 10, pageNumber is 3 and
            // the first value sent is 26 plus position.
            val page = (p + 1)
            val pageItemsCount = (result.pageSize)
            val pageNumber = (p / result.pageSize) + 1
            // The last value is totalCount divided by pageSize in integer division, so 95 items
            // with pageSize 10 give 9. A pageSize of zero throws ArithmeticException.
            return AnalyticsData(
                page + position,
                pageItemsCount,
                pageNumber,
                result.totalCount,
                (result.totalCount / result.pageSize)
            )
        }

        @JvmStatic
        fun parsePhone(whatsapp: String): Phone? {
            // Characters other than letters and digits are dropped, so "+55 (11)" becomes
            // "5511", and a leading country code 55 is dropped when more than eleven remain. Ten
            // or fewer remaining characters yield null; otherwise the first two become ddi and
            // the rest ddd, and toInt throws NumberFormatException if letters remain or the rest
            // exceeds the Int range.
            val cleanWhatsapp = whatsapp.replace("[^A-Za-z0-9]".toRegex(), "")
                .let { if (it.length > 11) it.removePrefix("55") else it }

            // For "11987654321", no prefix is removed because the length is not above eleven, so
            // ddi is 11 and ddd is 987654321.
            if (cleanWhatsapp.length > 10) {
                val ddi = cleanWhatsapp.substring(0, 2).toInt()
                val ddd = (cleanWhatsapp.substring(2, cleanWhatsapp.length)).toInt()
                return Phone(ddi, ddd)
            }

            return null
        }

        @JvmStatic
        fun getUnitType(model: LeadModel): String {
            // Gives the first unit type of the lead's listing, or an empty string when the list is
            // null or empty.
            return (model.listing.getUnitTypes()?.firstOrNull()).orEmpty()
        }

        @JvmStatic
        fun getUnitSubTypeText(model: LeadModel): String {
            // The whole subtype list is turned into text, so ["a", "b"] reaches formatText as "[a,
            // b]"; a null list becomes an empty string.
            return TextFormatter.formatText((model.listing.getUnitSubTypes()?.toString()).orEmpty())
        }

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            // The application context is preferred so that the returned preferences do not depend
            // on a short-lived context; the given context is used only when none is available.
            val appContext = context.applicationContext ?: context
            // Mode 0 is Context.MODE_PRIVATE.
            return appContext.getSharedPreferences("com.google.firebase.messaging", 0)
        }

        @JvmField
        var cachedHandler: EventHandler? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun handleControlChannel(jsonData: JSONObject, onRtbf: NoArgCallback) {
            // The index operator calls JSONObject.get, which throws JSONException when the
            // ControlChannel key is absent. A value that is present but not an object turns into
            // null and is ignored.
            val controlChannelData = jsonData["ControlChannel"] as? JSONObject

            if (controlChannelData != null && controlChannelData.has("flag")) {
                val rtbfFlag = controlChannelData.getString("flag")
                // The match is exact and case-sensitive, and the callback runs at most once per
                // call.
                if (rtbfFlag == "RTBF") {
                    onRtbf.invoke()
                }
            }
        }

        @JvmStatic
        fun nextUInt(random: Random.Default): Int {
            if (Integer.compareUnsigned(127, 0) <= 0) {
                val message = Helpers.rangeMessage(UnsignedInt(0), UnsignedInt(127))
                throw IllegalArgumentException(message)
            }
            // The xor flips the sign bit, so Int.MIN_VALUE maps to 0 and Int.MIN_VALUE + 1 maps to
            // 1, which moves a window of values that starts at Int.MIN_VALUE to one that starts at
            // 0.
            return RandomSource.DEFAULT.nextInt(Int.MIN_VALUE, -2147483521) xor Int.MIN_VALUE
        }

        @JvmStatic
        fun toAnimationTracker(
            transition: androidx.compose.ui.tooling.animation.AnimationSearch.InfiniteTransitionSearchInfo,
        ): androidx.compose.ui.tooling.animation.InfiniteTransitionComposeAnimation? {
            // Returns null while InfiniteTransitionComposeAnimation.apiAvailable is false, without reading the transition.
            if (!androidx.compose.ui.tooling.animation.InfiniteTransitionComposeAnimation.apiAvailable) {
                return null
            }
            val animationState: ToolingState<Long> = transition.toolingState
            val animation = transition.infiniteTransition
            // The tracker wraps only the infinite transition itself.
            return androidx.compose.ui.tooling.animation.InfiniteTransitionComposeAnimation(animation)
        }

        @JvmStatic
        fun toJson2(event: AnalyticsEvent): String {
            // A new Gson instance is built on every call, so the LocalDate adapter registered
            // below applies only to this conversion.
            val builder = com.google.gson.GsonBuilder()
            val serializer = LocalDateSerializer()
            // LocalDate values anywhere in the event are written by LocalDateSerializer; all other
            // fields use Gson's default reflective serialization.
            builder.registerTypeAdapter(LocalDate::class.java, serializer)
            return builder.create().toJson(event)
        }
    }
}

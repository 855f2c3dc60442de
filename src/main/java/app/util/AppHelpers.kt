/*
 * Helpers shared across the app, mostly static through the companion object: turning string
 * resources with a small XML markup into styled `AnnotatedString`s, Ktor response and client
 * helpers, Compose hosts and screens, Kotlin reflection descriptor lookups, view-tree tags, a
 * worker pool and a cached vector icon. Styled text flows one way: `styledStringResource` or
 * `getStyledString` fetch the resource, escape any format arguments and wrap the result in a root
 * element. `parseStyledString` parses it with the platform DOM parser and hands the root to
 * `appendNodes`, which recurses into children and asks `parseColor` for colors. The only mutable
 * shared state is the two static icon fields, of which `patternIcon` is filled lazily by
 * `outlinedPattern`.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.Navigator
import androidx.savedstate.SavedStateRegistryOwner
import concurrent.WorkerThreadFactory
import dialog.ConfirmDialog
import dialog.EditDialog
import dialog.LoadingDialog
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.cio.CIOEngineConfig
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.ByteReadPacket
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import layout.SimpleMeasurePolicy
import model.Message
import model.ScreenParams
import N.Q
import N.T_2
import N.a0_2
import nav.RouteParam
import org.w3c.dom.Node
import s8.C_2
import screens.LocalAppNavigator
import screens.ScopedViewModelStoreOwner
import screens.ScreenScaffold
import state.UserStore
import top.bralezo.ardp.agentpro.R
import ui.AppNavigator
import user.UserViewModel

/**
 * Abstract base whose subclasses supply the two callbacks; all other behaviour lives in the
 * companion object and needs no instance.
 */
abstract class AppHelpers {

    /**
     * Neither callback is invoked anywhere in the companion, so each subclass decides what a
     * message or failure means.
     */
    abstract fun onMessage(message: Message)
    abstract fun onFailure(t: Throwable?)

    companion object {
        @JvmField
        var cachedIcon: ImageVector? = null

        // Filled by the first `outlinedPattern` call and returned as-is afterwards; setting it to
        // null forces the next call to rebuild the vector.
        @JvmField
        var patternIcon: ImageVector? = null

        // Copies every key of `other` into the receiver, overwriting any value already stored
        // under the same key. The unchecked cast is needed because `allKeys` yields keys of
        // unknown value type, while `put` requires a typed key.
        @JvmStatic
        fun Attributes.putAll(other: Attributes) {
            for (key in other.allKeys) {
                @Suppress("UNCHECKED_CAST")
                put(key as AttributeKey<Any>, other[key])
            }
        }

        // Wraps the owner's annotations lazily against this resolver context, passing `false` as
        // the last flag.
        @JvmStatic
        fun LazyJavaResolverContext.resolveAnnotations(annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations =
            LazyJavaAnnotations(this, annotationsOwner, false)

        // Resolves a dotted name to a class, handling nested classes by recursion on the parent
        // name. Example `p.Outer.Inner`: package `p.Outer` has no `Inner`, so `p.Outer` is
        // resolved in package `p` and `Inner` is looked up in its inner-class scope. Each level
        // strips one segment, so recursion always ends at the root, which yields null.
        @JvmStatic
        fun ModuleDescriptor.resolveClassByFqName(fqName: FqName): ClassDescriptor? {
            val lookupLocation = NoLookupLocation.FROM_BUILTINS
            if (fqName.isRoot) {
                return null
            }
            // The safe cast drops classifiers that are not classes, such as type aliases, so they
            // fall through to the nested-class attempt.
            val classInPackage = getPackage(fqName.parent()).memberScope
                .getContributedClassifier(fqName.shortName(), lookupLocation) as? ClassDescriptor
            if (classInPackage != null) {
                return classInPackage
            }
            // Not a top-level class: look it up as an inner class of its parent.
            val outerClass = resolveClassByFqName(fqName.parent())
            // When the parent name itself resolves to nothing, the `?.` chain makes the whole
            // lookup null instead of throwing.
            val classifier = outerClass?.unsubstitutedInnerClassesScope
                ?.getContributedClassifier(fqName.shortName(), lookupLocation)
            return classifier as? ClassDescriptor
        }

        // Stores the owner as a view tag under a fixed id; `findViewTreeSavedStateRegistryOwner`
        // reads the same id while walking up the parents. Passing null clears the tag for this
        // view.
        @JvmStatic
        fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
            setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        // Wrapping in `<root>` gives the parser exactly one document element, so plain text or
        // several sibling tags in the resource still parse; `appendNodes` then walks only the
        // root's children.
        @JvmStatic
        @Composable
        fun styledStringResource(id: Int, colors: Map<String, Color>?): AnnotatedString =
            parseStyledString("<root>" + stringResource(id) + "</root>", colors)

        // Format arguments are escaped before substitution, so markup inside them stays literal
        // text. The resource's own markup is still interpreted.
        @JvmStatic
        @Composable
        fun styledStringResource(id: Int, colors: Map<String, Color>?, vararg formatArgs: Any): AnnotatedString =
            parseStyledString("<root>" + stringResource(id, *escapedArgs(formatArgs)) + "</root>", colors)

        /** [formatArgs] with their strings' markup characters escaped, so a name with & or < reads as plain text. */
        @JvmStatic
        fun escapedArgs(formatArgs: Array<out Any>): Array<Any> =
            formatArgs.map { if (it is String) TextUtils.htmlEncode(it) else it }.toTypedArray()

        /** [throwOnFailure] under the name the Java coroutine bodies use. */
        @JvmStatic
        fun throwIfFailed(value: Any?) = throwOnFailure(value)

        /** The styled string [id] formatted with [formatArgs], as the obfuscated runtime's AnnotatedString (U8.d_2.F). */
        @JvmStatic
        fun xmlFormattedResource(id: Int, colors: Map<*, *>?, formatArgs: Array<Any?>, composer: W.r_2, changed: Int): Q0.f_2 =
            U8.d_2.F(id, colors, formatArgs, composer, changed)

        /** The styled string [id] outside a composition (a dialog's description). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun styledStringResource(context: Context, id: Int, colors: Map<*, *>?): AnnotatedString =
            parseStyledString("<root>" + context.getString(id) + "</root>", colors as Map<String, Color>?)

        /** [styledStringResource] for the obfuscated Compose runtime: the string [id] formatted with [formatArgs]. */
        @JvmStatic
        fun annotatedStringResource(
            id: Int,
            colors: Map<String, Color>?,
            formatArgs: Array<Any?>,
            composer: W.r_2,
            changed: Int,
        ): AnnotatedString = composer.context.getStyledString(id, colors, *formatArgs.requireNoNulls())

        /**
         * The warning dialog of [params] while its showState is true (AlertContentLambda): title, message,
         * a checkbox and a confirm button that works only once the box is ticked and the countdown has run
         * out. Confirming runs onConfirm, cancelling or dismissing runs onCancel; both hide the dialog.
         */
        @JvmStatic
        fun showWarningDialog(params: app.gesture.NavParams, composer: W.r_2, changed: Int) {
            composer.Z(-1150478126)
            // Comparing with `== true` treats a null state value the same as false, so the dialog
            // stays hidden.
            if (params.showState.value == true) {
                app.agent.env.AlertContentLambda(params, 1).invoke(composer, changed)
            }
            composer.q(false)
        }

        // Never returns normally, yet the declared type is `Unit`, so Kotlin callers cannot rely
        // on flow analysis after the call.
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun failIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        // Only a `K6.n` value triggers a throw, and the thrown exception is its `a` field. Any
        // other value, null included, passes silently; `createFailure` builds values of this same
        // type.
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is K6.n) {
                throw value.a
            }
        }

        // Reports the whole field as extracted text. `partialStartOffset` of -1 tells the input
        // method the entire text changed rather than a range. `selection.min` and `max` order a
        // reversed selection, so a range from 5 back to 2 gives start 2 and end 5. Text with no
        // newline, including empty text, is flagged single-line.
        @JvmStatic
        fun TextFieldValue.toExtractedText(): ExtractedText {
            val extracted = ExtractedText()
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            extracted.flags = if ('\n' !in text) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }

        // Passing `false` for initialize means static initializers of the class do not run. Only
        // `ClassNotFoundException` maps to null; other loading errors propagate.
        @JvmStatic
        fun ClassLoader.tryLoadClass(fqName: String): Class<*>? =
            try {
                Class.forName(fqName, false, this)
            } catch (e: ClassNotFoundException) {
                null
            }

        // Each pass takes `size` as the smaller of `remaining` and the current buffer's `e - c`,
        // passes that slice to `F3.c_2.O`, then advances. If every buffer offered 4, a length of
        // 10 would go in slices of 4, 4 and 2. A length of 0 makes one pass with size 0 and
        // returns. The next buffer comes from `I6.c_2.g` given the current one, and `b()` in
        // finally runs on every exit, exceptions included.
        @JvmStatic
        fun H6.c_2.writeFully(src: ByteArray, offset: Int, length: Int) {
            var currentOffset = offset
            var remaining = length
            var buffer = I6.c_2.g(this, 1, null)
            try {
                while (true) {
                    val size = min(remaining, buffer.e - buffer.c)
                    F3.c_2.O(buffer, src, currentOffset, size)
                    currentOffset += size
                    remaining -= size
                    if (remaining <= 0) {
                        return
                    }
                    buffer = I6.c_2.g(this, 1, buffer)
                }
            } finally {
                b()
            }
        }

        // Writes the whole array, starting at offset 0.
        @JvmStatic
        fun H6.c_2.writeFully(src: ByteArray) {
            writeFully(src, 0, src.size)
        }

        // Makes `onSurface` the default content color for everything inside `ParamsBody` that
        // reads `LocalContentColor`.
        @JvmStatic
        @Composable
        fun ParamsContent(params: ScreenParams) {
            CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides androidx.compose.material3.MaterialTheme.colorScheme.onSurface) {
                ParamsBody(params)
            }
        }

        // Creates a client on the CIO engine; `block` receives the engine-specific config type, so
        // CIO settings can be set inside it.
        @JvmStatic
        fun createHttpClient(block: HttpClientConfig<CIOEngineConfig>.() -> Unit): HttpClient =
            HttpClient(CIO, block)

        // Keyed on `lifecycleOwner`: when the owner changes, the old observer is removed,
        // `onDisposed` runs, and a new observer is registered on the new owner. The lambdas used
        // are the ones captured when the effect last started.
        @JvmStatic
        @Composable
        fun LifecycleEffect(
            lifecycleOwner: LifecycleOwner,
            onEvent: (Lifecycle.Event) -> Unit,
            onDisposed: () -> Unit,
        ) {
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event -> onEvent(event) }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    // Runs after the observer is removed, so no event reaches `onEvent` once
                    // `onDisposed` has started.
                    onDisposed()
                }
            }
        }

        @JvmStatic
        @Composable
        fun ContentHost(content: @Composable () -> Unit) {
            content()
        }

        // Gives `ParamContent` its own `ViewModelStore`, so `viewModel()` calls inside it are
        // scoped to this host rather than to an outer owner. The store is cleared when the host
        // leaves composition.
        @JvmStatic
        @Composable
        fun ParamHost(param: RouteParam) {
            val job = remember { C_2.b() }
            // Keyed on `Unit`, so `observeParam` starts once per entry into composition and is
            // cancelled when the host leaves.
            LaunchedEffect(Unit) {
                observeParam(job, param)
            }
            // The store and its owner are remembered so recomposition keeps the same ViewModel
            // instances.
            val store = remember { ViewModelStore() }
            val owner = remember { ScopedViewModelStoreOwner(store) }
            DisposableEffect(Unit) {
                // Clearing the store on dispose releases every ViewModel created through this
                // owner.
                onDispose { store.clear() }
            }
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                ParamContent(param, job)
            }
        }

        @JvmStatic
        @Composable
        fun SimpleLayout(modifier: Modifier, content: @Composable () -> Unit) {
            // A thin wrapper that applies `SimpleMeasurePolicy` to the children.
            Layout(content = content, modifier = modifier, measurePolicy = SimpleMeasurePolicy)
        }

        // The defaults take the ViewModel from the current `LocalViewModelStoreOwner` and the
        // navigator from the composition local.
        @JvmStatic
        @Composable
        fun UserScreen(
            viewModel: UserViewModel = viewModel(),
            navigator: AppNavigator = LocalAppNavigator.current,
        ) {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val user = UserStore.user.collectAsState()
            // Keyed on the user value, so each change cancels any running `onUserChanged` call and
            // starts a new one.
            LaunchedEffect(user.value) {
                onUserChanged(user, viewModel, navigator)
            }
            // Children of the `Box` stack in order, so the loading, confirm and edit dialogs draw
            // above the scaffold, and later ones above earlier ones.
            Box {
                ScreenScaffold(stringResource(R.string.user_title)) {
                    UserContent(user, viewModel, context, scope)
                }
                if (viewModel.loading.collectAsState().value) {
                    LoadingDialog(viewModel.loading)
                }
                val confirmDialog = viewModel.confirmDialog
                if (confirmDialog.visible.value) {
                    ConfirmDialog(confirmDialog)
                }
                val editDialog = viewModel.editDialog
                if (editDialog.visible.value) {
                    EditDialog(editDialog)
                }
            }
        }

        // Sizes the pool as processors minus one, clamped between 2 and 4. One core gives 0,
        // raised to 2. Four cores give 3. Eight cores give 7, capped at 4.
        @JvmStatic
        fun createExecutor(taskExecutor: Boolean): ExecutorService {
            val factory = WorkerThreadFactory(taskExecutor)
            return Executors.newFixedThreadPool(
                max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                factory
            )
        }

        // Takes the charset from the response's `Content-Type` header. `text/html;
        // charset=ISO-8859-1` decodes as ISO-8859-1, while `application/json` with no charset, or
        // no header at all, uses `fallbackCharset`. A malformed header makes `ContentType.parse`
        // throw out of this method.
        @JvmStatic
        suspend fun HttpResponse.bodyAsText(fallbackCharset: Charset): String {
            val contentType = headers["Content-Type"]?.let { ContentType.parse(it) }
            val originCharset = contentType?.charset() ?: fallbackCharset
            val decoder = originCharset.newDecoder()
            val input = call.body<ByteReadPacket>()
            // Passing `Int.MAX_VALUE` as the limit decodes the whole body.
            return decoder.decode(input, Int.MAX_VALUE)
        }

        // UTF-8 is used whenever the header names no charset.
        @JvmStatic
        suspend fun HttpResponse.bodyAsText(): String = bodyAsText(Charsets.UTF_8)

        // Names are matched case-insensitively. The four built-in names win over `colors`, and
        // because the lookup key is lowercased, only lowercase keys in `colors` can ever match. A
        // null or unknown name yields `Color.Unspecified`, which leaves the span's color unset.
        @JvmStatic
        fun parseColor(name: String?, colors: Map<String, Color>?): Color {
            if (name == null) {
                return Color.Unspecified
            }
            val key = name.lowercase()
            when (key) {
                "red" -> return Color.Red
                "blue" -> return Color.Blue
                "black" -> return Color.Black
                "green" -> return Color.Green
            }
            return colors?.get(key) ?: run {
                Log.w("StyledString", "Unsupported color: $name")
                Color.Unspecified
            }
        }

        @JvmStatic
        fun HttpResponse.complete() {
            // The `!!` throws if the response's context has no `Job`, and the cast throws if that
            // job is not a `CompletableJob`.
            val job = coroutineContext[Job]!! as CompletableJob
            job.complete()
        }

        // Pairs with `throwOnFailure`: a value from here makes that method throw.
        @JvmStatic
        fun createFailure(exception: Throwable): K6.n = K6.n(exception)

        @JvmStatic
        fun isEqual(first: Int, second: Int): Boolean = first == second

        // Starts at the view itself, then follows parents only while they are `View`s. The
        // sequence is lazy, so the nearest tagged ancestor wins and the walk stops there. If no
        // view on the path has the tag, the result is null.
        @JvmStatic
        fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? =
            generateSequence(this) { view -> view.parent as? View }
                .mapNotNull { view ->
                    view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
                }
                .firstOrNull()

        // Looks the class up in `annotationNames` first, so reflection runs only on a class's
        // first lookup. A missing or empty `@Navigator.Name` throws and caches nothing.
        @JvmStatic
        fun getNameForNavigator(navigatorClass: Class<*>): String {
            val annotationNames = d2.L_2.b
            var name = annotationNames[navigatorClass] as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
                name = annotation?.value
                if (name == null || name.isEmpty()) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for ".plus(navigatorClass.simpleName)
                    )
                }
                // Stores the resolved name under the class, so later calls return it without
                // reading the annotation.
                annotationNames[navigatorClass] = name
            }
            return name
        }

        @JvmStatic
        fun outlinedPattern(): ImageVector {
            // Returns the cached vector when one exists.
            patternIcon?.let { return it }
            // The viewport matches the default 24 dp size, so one path unit is one dp when drawn
            // at that size.
            return ImageVector.Builder(
                name = "Outlined.Pattern",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // The first four subpaths are radius-2 circles centred at (6,6), (6,12),
                    // (12,6) and (18,12). The first starts at (4,6) and curves through (6,4),
                    // (8,6) and (6,8) back to its start.
                    moveTo(4.0f, 6.0f)
                    curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                    reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                    reflectiveCurveTo(7.1f, 8.0f, 6.0f, 8.0f)
                    reflectiveCurveTo(4.0f, 7.1f, 4.0f, 6.0f)
                    close()
                    moveTo(6.0f, 14.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    reflectiveCurveTo(4.9f, 14.0f, 6.0f, 14.0f)
                    close()
                    moveTo(12.0f, 8.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    reflectiveCurveTo(10.9f, 8.0f, 12.0f, 8.0f)
                    close()
                    moveTo(18.0f, 10.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    reflectiveCurveTo(19.1f, 10.0f, 18.0f, 10.0f)
                    close()
                    // The last subpath is one outline that joins three lower circles with
                    // horizontal bars along y 17 and diagonal links up toward the circles at
                    // (12,12) and (18,6).
                    moveTo(17.98f, 16.0f)
                    curveToRelative(-0.74f, 0.0f, -1.37f, 0.4f, -1.72f, 1.0f)
                    horizontalLineToRelative(-2.54f)
                    curveToRelative(-0.34f, -0.6f, -0.98f, -1.0f, -1.72f, -1.0f)
                    reflectiveCurveToRelative(-1.37f, 0.4f, -1.72f, 1.0f)
                    horizontalLineTo(8.41f)
                    lineToRelative(3.07f, -3.07f)
                    curveTo(11.65f, 13.97f, 11.82f, 14.0f, 12.0f, 14.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    curveToRelative(0.0f, -0.18f, -0.03f, -0.35f, -0.07f, -0.51f)
                    lineToRelative(3.56f, -3.56f)
                    curveTo(17.65f, 7.97f, 17.82f, 8.0f, 18.0f, 8.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    curveToRelative(0.0f, 0.18f, 0.03f, 0.35f, 0.07f, 0.51f)
                    lineToRelative(-3.56f, 3.56f)
                    curveTo(12.35f, 10.03f, 12.18f, 10.0f, 12.0f, 10.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    curveToRelative(0.0f, 0.18f, 0.03f, 0.35f, 0.07f, 0.51f)
                    lineToRelative(-3.56f, 3.56f)
                    curveTo(6.35f, 16.03f, 6.18f, 16.0f, 6.0f, 16.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    curveToRelative(0.74f, 0.0f, 1.37f, -0.4f, 1.72f, -1.0f)
                    horizontalLineToRelative(2.57f)
                    curveToRelative(0.34f, 0.6f, 0.98f, 1.0f, 1.72f, 1.0f)
                    reflectiveCurveToRelative(1.37f, -0.4f, 1.72f, -1.0f)
                    horizontalLineToRelative(2.55f)
                    curveToRelative(0.34f, 0.6f, 0.98f, 1.0f, 1.72f, 1.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    curveTo(19.98f, 16.9f, 19.08f, 16.0f, 17.98f, 16.0f)
                    close()
                }
            }.build().also { patternIcon = it }
        }

        @JvmStatic
        fun HttpResponse.originRequest(): HttpRequest = call.request

        // The same conversion as `styledStringResource`, but through a `Context`, so it works
        // outside a composition.
        @JvmStatic
        fun Context.getStyledString(id: Int, colors: Map<String, Color>?): AnnotatedString =
            parseStyledString("<root>" + getString(id) + "</root>", colors)

        // Format arguments are escaped the same way as in the composable overload.
        @JvmStatic
        fun Context.getStyledString(id: Int, colors: Map<String, Color>?, vararg formatArgs: Any): AnnotatedString =
            parseStyledString("<root>" + getString(id, *escapedArgs(formatArgs)) + "</root>", colors)

        // Walks up until it reaches the declaration whose parent is a package fragment. A function
        // in `Inner` inside top-level `Outer` returns `Outer`, and a member of top-level `C`
        // returns `C`. A top-level class or function returns null: the recursion reaches the
        // package fragment, whose own parent is not a package fragment, and the fragment case at
        // the top yields null.
        @JvmStatic
        fun DeclarationDescriptor.getTopLevelContainingClassifier(): ClassifierDescriptor? {
            val containingDeclaration = containingDeclaration
            if (containingDeclaration == null || this is PackageFragmentDescriptor) {
                return null
            }
            return if (containingDeclaration.containingDeclaration !is PackageFragmentDescriptor) {
                containingDeclaration.getTopLevelContainingClassifier()
            } else {
                // The safe cast yields null when the top-level container is not a classifier.
                containingDeclaration as? ClassifierDescriptor
            }
        }

        // Reads `AppFlags.enabled` on every call, with no caching.
        @JvmStatic
        fun isEnabled(): Boolean = AppFlags.enabled

        /**
         * Appends the text and the supported markup (b, anno, style, p-style) of [node]'s children to [builder].
         */
        @JvmStatic
        fun appendNodes(builder: AnnotatedString.Builder, node: Node, colors: Map<String, Color>?) {
            // Children are visited in document order, and each element recurses inside its own
            // style scope, so nested tags stack their styles.
            val childNodes = node.childNodes
            val length = childNodes.length
            for (index in 0 until length) {
                val child = childNodes.item(index)
                when (child.nodeType) {
                    Node.TEXT_NODE -> builder.append(child.nodeValue)
                    Node.ELEMENT_NODE -> when (child.nodeName) {
                        "b" -> builder.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            appendNodes(this, child, colors)
                        }
                        "anno" -> {
                            // A missing `tag` or `a` attribute becomes an empty string rather than
                            // skipping the annotation.
                            val tag = child.attributes.getNamedItem("tag")?.nodeValue ?: ""
                            val annotation = child.attributes.getNamedItem("a")?.nodeValue ?: ""
                            // Push and pop bracket the recursive call. If the recursion throws,
                            // `pop` is skipped, but `parseStyledString` then discards the whole
                            // builder.
                            builder.pushStringAnnotation(tag, annotation)
                            appendNodes(builder, child, colors)
                            builder.pop()
                        }
                        "style" -> {
                            val color = child.attributes.getNamedItem("color")?.nodeValue
                            val background = child.attributes.getNamedItem("background")?.nodeValue
                            val boldItem = child.attributes.getNamedItem("bold")
                            // Only the literal word true, in any case, turns these flags on;
                            // values such as 1 or yes read as false.
                            val bold = boldItem != null && boldItem.nodeValue.lowercase() == "true"
                            val sizeItem = child.attributes.getNamedItem("size")
                            // Sizes are whole sp values: `size="16"` gives 16.sp. `"14.5"` fails
                            // `toInt`, is logged, and leaves the size unset.
                            val size = if (sizeItem != null) {
                                try {
                                    sizeItem.nodeValue.toInt().sp
                                } catch (e: Throwable) {
                                    Log.w("StyledString", "Unsupported size: " + sizeItem.nodeValue)
                                    TextUnit.Unspecified
                                }
                            } else {
                                TextUnit.Unspecified
                            }
                            val underlineItem = child.attributes.getNamedItem("underline")
                            val underline = underlineItem != null && underlineItem.nodeValue.lowercase() == "true"
                            val lineThroughItem = child.attributes.getNamedItem("lineThrough")
                            val lineThrough =
                                lineThroughItem != null && lineThroughItem.nodeValue.lowercase() == "true"
                            val textColor = parseColor(color, colors)
                            val backgroundColor = parseColor(background, colors)
                            val fontWeight = if (bold) FontWeight.Bold else null
                            // When both flags are set, the two decorations are combined; when
                            // neither is set, the decoration stays null.
                            val decoration = if (underline || lineThrough) {
                                TextDecoration.combine(listOfNotNull(TextDecoration.Underline.takeIf { underline }, TextDecoration.LineThrough.takeIf { lineThrough }))
                            } else null
                            // Values left `Unspecified` or null here fall back to whatever the
                            // outer style provides.
                            builder.withStyle(
                                SpanStyle(
                                    color = textColor,
                                    fontSize = size,
                                    fontWeight = fontWeight,
                                    background = backgroundColor,
                                    textDecoration = decoration,
                                )
                            ) {
                                appendNodes(this, child, colors)
                            }
                        }
                        "p-style" -> {
                            val lineHeightItem = child.attributes.getNamedItem("line-height")
                            // Same integer-only rule as `size`: `line-height="20"` gives 20.sp,
                            // and anything else leaves the line height unset.
                            val lineHeight = if (lineHeightItem != null) {
                                try {
                                    lineHeightItem.nodeValue.toInt().sp
                                } catch (e: Throwable) {
                                    Log.w("StyledString", "Unsupported lightHeight: " + lineHeightItem.nodeValue)
                                    TextUnit.Unspecified
                                }
                            } else {
                                TextUnit.Unspecified
                            }
                            builder.withStyle(ParagraphStyle(lineHeight = lineHeight)) {
                                appendNodes(this, child, colors)
                            }
                        }
                        else -> throw IllegalArgumentException("Unsupported element: " + child.nodeName)
                    }
                    else -> throw IllegalArgumentException("Unsupported node type: " + child.nodeType.toInt())
                }
            }
        }

        // Example: `<root>a<b>bold</b></root>` produces the text "abold" with a bold span over
        // indices 1 to 5.
        @JvmStatic
        fun parseStyledString(xmlString: String, colors: Map<String, Color>?): AnnotatedString {
            // Any failure, including malformed XML such as a bare `&` or `<` in the resource text,
            // is logged and replaced by a fixed placeholder, so callers never see an exception.
            return try {
                val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                // The bytes are UTF-8, matching the default encoding the parser assumes when there
                // is no XML declaration.
                val bytes = xmlString.toByteArray(Charsets.UTF_8)
                val documentElement = builder.parse(ByteArrayInputStream(bytes)).documentElement
                val annotated = AnnotatedString.Builder()
                appendNodes(annotated, documentElement!!, colors)
                annotated.toAnnotatedString()
            } catch (e: Throwable) {
                Log.w("StyledString", e.localizedMessage ?: "")
                val annotated = AnnotatedString.Builder()
                annotated.append("[string parsing error]")
                annotated.toAnnotatedString()
            }
        }

        /** The host that app.common.RecomposeDispatcher case 12 re-runs: its body is not in the first commit, and nothing registers its restart. */
        @JvmStatic
        fun ViewModelHost(holder: app.models.ViewModelHolder, composer: W.r_2, changed: Int): Unit =
            throw UnsupportedOperationException("ViewModelHost")
    }
}

/*
 * Shared static helpers for a Compose-based UI: color-space and bitmap-config conversions, a
 * themed ColorStateList cache, a permission check, Bundle building, pointer-handler modifiers, and
 * composable screens for picking locales, language lists, package icons and country pickers. Each
 * composable builds a per-parameter change bitmask from $changed and the composer, and runs its
 * body only when shouldExecute allows it; otherwise it skips to the end of its group. Values that
 * must survive recomposition are kept through rememberedValue and updateRememberedValue, and the
 * EMPTY sentinel marks a slot that has no value yet. Each composable ends by attaching a restart
 * lambda that holds its own arguments to the scope returned by endRestartGroup. The locale screens
 * share pending and failed id sets with addSelectedLocale and toggleEnabledFlags, which update
 * those states and launch the coroutines that do the work.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.util.TypedValue;

import io.github.zenterio.dpimech.R;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Abstract and holding only static members, so it is used as a namespace and never instantiated.
 * The static fields below are initialized in textual order, so every alias field must stay below
 * the field it copies or it would read null.
 */
public abstract class ComposeHelpers {

    /**
     * Mutable static state with no synchronization in this class; any code that writes it must
     * order those writes itself.
     */
    public static Method reflectMethod;
    public static boolean initialized;
    public static StaticHolder staticHolder;
    /**
     * Three separate icon-size constants, all 24 dp; changing one does not change the others.
     */
    public static final float iconSizeDp = 24.0F;
    public static final float iconSizeDpLarge = 24.0F;
    public static final float[] lookupTable = new float[91];
    /**
     * Lambda instances built once at class load and shared by every caller. surfaceColorToken and
     * AppBarSection are passed below as the content of the retry and save buttons, and
     * primaryColorToken and SearchResultsPane fill slots of the locale input text field.
     */
    public static final ComposableLambda surfaceColorToken = new ComposableLambda(795791513, false, new PrimaryLambda((byte) 5));
    public static final ComposableLambda primaryColorToken = new ComposableLambda(1779069441, false, new SecondaryLambda((byte) 11));
    public static final ComposableLambda PackageLookup = new ComposableLambda(-630984222, false, new SecondaryLambda((byte) 12));
    public static final ComposableLambda SearchResultsPane = new ComposableLambda(-749769708, false, new SecondaryLambda((byte) 13));
    public static final ComposableLambda AppBarSection = new ComposableLambda(1837032766, false, new PrimaryLambda((byte) 6));
    public static final ComposableLambda TitledContent = new ComposableLambda(-882367709, false, new SecondaryLambda((byte) 14));
    public static final ComposableLambda LanguageDialog = new ComposableLambda(1709549187, false, new SecondaryLambda((byte) 15));
    public static final ComposableLambda FilteredLanguageList = new ComposableLambda(-1367048766, false, new PrimaryLambda((byte) 7));
    public static final ComposableLambda ScaffoldHeader = new ComposableLambda(-1726573815, false, new PrimaryLambda((byte) 8));
    public static final ComposableLambda ComposeNodeLayout = new ComposableLambda(-1167233407, false, new SecondaryLambda((byte) 26));

    static {
        new ComposableLambda(-696265324, false, new SecondaryLambda((byte) 27));
    }

    public static final ComposableLambda sectionContent = new ComposableLambda(2010850861, false, new PrimaryLambda((byte) 12));
    public static final ComposableLambda detailContent = new ComposableLambda(579884340, false, new PrimaryLambda((byte) 13));
    public static final ComposableLambda hoverColorToken = new ComposableLambda(-2041894460, false, new PrimaryLambda((byte) 14));
    public static final ComposableLambda focusColorToken = new ComposableLambda(-1502457535, false, new SecondaryLambda((byte) 28));
    public static final ComposableLambda footerContent = new ComposableLambda(139970030, false, new SecondaryLambda((byte) 29));
    public static final ComposableLambda summaryContent = new ComposableLambda(1331353944, false, new PrimaryLambda((byte) 15));
    public static final ComposableLambda trailingContent = new ComposableLambda(1083429386, false, new PrimaryLambda((byte) 29));
    /**
     * Seven elevation lambdas that differ only in their key and in the ElevationLambda byte, from
     * 0 to 6.
     */
    public static final ComposableLambda elevation0Token = new ComposableLambda(934264407, false, new ElevationLambda((byte) 0));
    public static final ComposableLambda elevation1Token = new ComposableLambda(-1406823053, false, new ElevationLambda((byte) 1));
    public static final ComposableLambda elevation2Token = new ComposableLambda(1274520192, false, new ElevationLambda((byte) 2));
    public static final ComposableLambda elevation3Token = new ComposableLambda(-1865403231, false, new ElevationLambda((byte) 3));
    public static final ComposableLambda elevation4Token = new ComposableLambda(-1384141884, false, new ElevationLambda((byte) 4));
    public static final ComposableLambda elevation5Token = new ComposableLambda(-107032296, false, new ElevationLambda((byte) 5));
    public static final ComposableLambda elevation6Token = new ComposableLambda(97760145, false, new ElevationLambda((byte) 6));
    public static final NonNullFilter shapeToken = new NonNullFilter((byte) 7);
    public static final CornerShape cornerSmallShape = CornerShape.CornerSmall;
    public static final ColorRole onSurfaceRole = ColorRole.OnSurface;
    /**
     * Opacity constants: 0.38 for disabled content, outline and icons, and 0.12 for disabled
     * containers and the pressed state.
     */
    public static final float disabledOpacity = 0.38F;
    /**
     * Alias chain: disabledContentRole, contentRole, outlineAlias and outlineRole all resolve to
     * ColorRole.OnSurface through the assignments that follow one another here.
     */
    public static final ColorRole disabledContentRole = onSurfaceRole;
    public static final float disabledContainerOpacity = 0.12F;
    public static final ColorRole contentRole = disabledContentRole;
    public static final float pressedOpacity = 0.12F;
    public static final float cornerRadius = 8.0F;
    public static final TypographyType labelLargeType = TypographyType.LabelLarge;
    public static final ColorRole secondaryContainerRole = ColorRole.SecondaryContainer;
    public static final ColorRole onSecondaryContainerRole = ColorRole.OnSecondaryContainer;
    public static final ColorRole onSurfaceVariantRole = ColorRole.OnSurfaceVariant;
    public static final ColorRole outlineVariantRole = ColorRole.OutlineVariant;
    public static final float iconSizeDpMedium = 24.0F;
    public static final ColorRole outlineAlias = contentRole;
    public static final float disabledOutlineOpacity = 0.38F;
    public static final ColorRole primaryRole = ColorRole.Primary;
    /**
     * onSurfaceVariantAlias and onSurfaceVariantAlias2 both resolve to ColorRole.OnSurfaceVariant,
     * and onSecondaryContainerAlias resolves to ColorRole.OnSecondaryContainer.
     */
    public static final ColorRole onSurfaceVariantAlias = onSurfaceVariantRole;
    public static final ColorRole outlineRole = outlineAlias;
    public static final float disabledIconOpacity = 0.38F;
    public static final ColorRole onSecondaryContainerAlias = onSecondaryContainerRole;
    public static final ColorRole onSurfaceVariantAlias2 = onSurfaceVariantAlias;
    /**
     * Two separate sentinel objects that carry the same byte tag; they can be told apart by their
     * names or by reference.
     */
    public static final NamedSentinel nullValue = new NamedSentinel("NULL", (byte) 1);
    public static final NamedSentinel uninitializedValue = new NamedSentinel("UNINITIALIZED", (byte) 1);
    public static final ColorRole inverseSurfaceRole = ColorRole.InverseSurface;
    public static final CornerShape cornerExtraSmallShape = CornerShape.CornerExtraSmall;
    public static final ColorRole inverseOnSurfaceRole = ColorRole.InverseOnSurface;
    public static final TypographyType bodySmallType = TypographyType.BodySmall;
    public static final ErrorCode errorCodeNoFrame = new ErrorCode(1000);

    static {
        new ErrorCode(1007);
    }

    public static final ErrorCode errorCodeNoCache = new ErrorCode(1008);

    static {
        new ErrorCode(1002);
    }

    /**
     * Two independent monitor objects. A thread that holds one does not block code that locks the
     * other.
     */
    public static final Object lockObject = new Object();
    public static final LabelText emptyLabelText = new LabelText((byte) 4);
    public static final Object cacheLock = new Object();
    public static final ErrorCode errorCodeBadState = new ErrorCode(1022);
    public static final ShapeState shapeStateA = new ShapeState((byte) 25);
    public static final ShapeState shapeStateB = new ShapeState((byte) 26);
    public static final ShapeState shapeStateC = new ShapeState((byte) 27);

    /**
     * Turns the two built-in section names into localized strings and returns any other name
     * unchanged. Every branch opens and closes its own keyed group, so the composer sees a
     * consistent group layout whichever branch runs; the fall-through branch uses an empty replace
     * group for that reason.
     */
    public static final String resolveSectionTitle(String originalName, Composer $composer) {
        // getClass() on the argument throws NullPointerException when the name is null, before any
        // group is opened.
        originalName.getClass();
        if (originalName.equals("DPIMech standard set")) {
            return HashUtils.getStringResource($composer, 1774626263, R.string.section_standard_set, $composer, false);
        }
        // Only the class is touched here; the comparison that follows uses a literal string.
        SectionNames.INSTANCE.getClass();
        if (originalName.equals("Community list")) {
            return HashUtils.getStringResource($composer, 1774629816, R.string.section_community_list, $composer, false);
        }
        $composer.startReplaceGroup(1774631509);
        $composer.endGroup(false);
        return originalName;
    }

    /**
     * Always throws. For the property name "foo" the message reads "lateinit property foo has not
     * been initialized".
     */
    public static void throwUninitialized(String propertyName) {
        final String message = HashUtils.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyException exception = new UninitializedPropertyException(message);
        // Trims the frames of this class from the trace, so the trace starts at the code that read
        // the property.
        trimStackTrace(exception, ComposeHelpers.class.getName());
        throw exception;
    }

    /**
     * Maps a small integer code to a Bitmap.Config: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16,
     * 4 HARDWARE. Negative or unknown codes fall back to ARGB_8888 instead of throwing.
     */
    public static final Bitmap.Config toBitmapConfig(int type) {
        if (type == 0) {
            return Bitmap.Config.ARGB_8888;
        } else if (type == 1) {
            return Bitmap.Config.ALPHA_8;
        } else if (type == 2) {
            return Bitmap.Config.RGB_565;
        } else if (type == 3) {
            return Bitmap.Config.RGBA_F16;
        } else if (type == 4) {
            return Bitmap.Config.HARDWARE;
        } else {
            return Bitmap.Config.ARGB_8888;
        }
    }

    /**
     * Checks a packed color value against what the running platform supports. Ids up to 15 pass
     * through unchanged. The unsupported id, and ids that need a newer SDK than the device has,
     * are converted to the default space. Any other id is kept but lowered by one.
     */
    public static final long ensureColorSpaceVersion(long encoded) {
        // The low six bits of the packed value hold the color space id.
        long idBits = 0x3FL & encoded;
        int namedId = (int) idBits;
        // Ids 0 through 15 need no version check and are returned exactly as given.
        if (namedId <= 15) return encoded;

        if (namedId == ColorSpaceIds.unsupportedSpace.id) {
            return ColorConversions.convertToDefault(encoded);
        }
        // Read as (neither API 34 id) OR (SDK at least 34). The inner block therefore handles
        // every id except an API 34 id on an older device, which falls through to the conversion
        // at the end.
        if (namedId != ColorSpaceIds.api34SpaceFirst.id && namedId != ColorSpaceIds.api34SpaceSecond.id
                || Build.VERSION.SDK_INT >= 34) {
            // The API 36 id is only valid from SDK 36; below that the color is converted to the
            // default space.
            if (namedId == ColorSpaceIds.api36Space.id && Build.VERSION.SDK_INT < 36) {
                return ColorConversions.convertToDefault(encoded);
            }
            // Parsed as (encoded & ~0x3F) | (idBits - 1): the upper bits are kept and the id field
            // is replaced by id minus one. For example, id 20 becomes 19 while the rest of the
            // value is unchanged.
            return encoded & ~0x3FL | idBits - 1L;
        }
        return ColorConversions.convertToDefault(encoded);
    }

    /**
     * Three ids (the API 36 space and the two converted spaces) are first converted into the
     * default space by ColorLongConverter. The result then goes through ensureColorSpaceVersion
     * like any other value, so every return value has passed the version check.
     */
    public static final long resolveColorSpaceCompat(long encoded) {
        int namedId = (int) (encoded & 0x3F);
        if (namedId != ColorSpaceIds.api36Space.id && namedId != ColorSpaceIds.convertedSpaceFirst.id
                && namedId != ColorSpaceIds.convertedSpaceSecond.id) {
            return ensureColorSpaceVersion(encoded);
        }
        return ensureColorSpaceVersion(ColorLongConverter.convert(encoded, ColorSpaceIds.defaultSpace));
    }

    /**
     * Trace.setCounter exists only from API 29; on older devices the call is skipped and the
     * counter is silently not recorded.
     */
    public static final void setTraceCounter(String counterName, long counterValue) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(counterName, counterValue);
        }
    }

    /**
     * Remembers one SortedGridState for the life of this call site and hands it, with the content
     * lambda, to renderLayoutNode.
     */
    public static final void renderSortedGrid(Modifier externalModifier, Function2 composableContent, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1298353104);

        // Slot 0 is forced to 6, so the modifier never decides skipping; slot 1 is 32 when the
        // content lambda instance changed and 16 when it did not. If the content is unchanged and
        // bit 0 is clear, flags & 0x13 equals 18 and shouldExecute receives false.
        int flags = $changed | 6 | ($composer.changedInstance(composableContent) ? 32 : 16);

        if ($composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object cachedVal = $composer.rememberedValue();
            if (cachedVal == ComposerEmpty.EMPTY) {
                // Created only when the slot is EMPTY, which is on first composition, so the same
                // grid state object is reused by later recompositions.
                cachedVal = new SortedGridState(ScopeHolders.defaultGridSpec);
                $composer.updateRememberedValue(cachedVal);
            }

            SortedGridState sortedGridState = (SortedGridState) cachedVal;
            EmptyModifier layoutModifiers = EmptyModifier.INSTANCE;
            // Shifting by 3 moves this call's slots one parameter to the right to match
            // renderLayoutNode. The forced 6 becomes 48 in the modifier slot, and the content bits
            // move into the third slot; for example, an unchanged 16 becomes 128. The mask 0x3f0
            // keeps only those two slots.
            renderLayoutNode(sortedGridState, layoutModifiers, composableContent, $composer, (flags << 3) & 0x3f0);
            // After an executed pass the restart lambda captures EmptyModifier rather than the
            // modifier passed in; on a skipped pass it keeps the original argument.
            externalModifier = layoutModifiers;
        } else {
            $composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in the group read observable state; otherwise
        // the block set here re-runs this call with the same arguments and original $changed.
        ScopeUpdate updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new GridUpdate(externalModifier, composableContent, $changed, (byte) 1);
        }
    }

    /**
     * Emits one reusable layout node configured from the grid state, then registers a side effect
     * for that state.
     */
    public static final void renderLayoutNode(SortedGridState sortedGridState, Modifier modifier, Function2 presentationState, Composer $composer, int $changed) {
        $composer.startRestartGroup(-511989831);
        int flags;
        // The composer is asked only when the caller left the slot at zero; otherwise the caller's
        // bits are trusted. Slots cover bits 1-3, 4-6 and 7-9 for the three compared parameters:
        // 4/32/256 mean changed and 2/16/128 mean unchanged.
        if (($changed & 6) == 0) {
            flags = ($composer.changedInstance(sortedGridState) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 0x30) == 0) {
            flags |= ($composer.changed(modifier) ? 32 : 16);
        }
        if (($changed & 0x180) == 0) {
            flags |= ($composer.changedInstance(presentationState) ? 256 : 128);
        }
        // 0x93 keeps bit 0 and the low bit of each slot's two flags; 146 is 2+16+128, the
        // all-unchanged value, so the body is skipped only when all three parameters are unchanged
        // and bit 0 is clear.
        if ($composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The key hash, density, materialized modifier and local map are captured before the
            // node group opens, because they describe the call site rather than the node.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            Density density = Components.currentDensity($composer);
            Modifier combined = ModifierFactories.materializeModifier($composer, modifier);
            ComposeState composeState = $composer.currentLocalMap();
            $composer.startReusableNode();
            // On first insertion a node is created from nodeFactory; on later passes the existing
            // node is reused and the setters below update it.
            if ($composer.inserting) {
                $composer.createNode(ComposeLayouts.nodeFactory);
            } else {
                $composer.useNode();
            }
            // The setters run in this fixed order: policy, density and content from the grid
            // state, then the local map, then applyPending, then the modifier and key hash.
            // endGroup(true) closes the node group opened by startReusableNode.
            ComposeNodeSetters.set(sortedGridState.measurePolicySetter, $composer, sortedGridState);
            ComposeNodeSetters.set(sortedGridState.densitySetter, $composer, density);
            ComposeNodeSetters.set(sortedGridState.contentSetter, $composer, presentationState);
            ComposeLayoutDefaults.INSTANCE.getClass();
            ComposeNodeSetters.set(ScopeHolders.setLocalMap, $composer, composeState);
            ComposeNodeSetters.applyPending($composer);
            ComposeNodeSetters.set(ScopeHolders.setModifier, $composer, combined);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters.set(ScopeHolders.setKeyHash, $composer, keyHashValue);
            $composer.endGroup(true);
            // The effect is remembered again only when the grid state instance changes. Both
            // branches open a keyed replace group so the group layout stays the same whether or
            // not the composer is skipping.
            if (!$composer.isSkipping()) {
                $composer.startReplaceGroup(-1259245908);
                boolean stateChanged = $composer.changedInstance(sortedGridState);
                Object cachedVal = $composer.rememberedValue();
                if (stateChanged || cachedVal == ComposerEmpty.EMPTY) {
                    cachedVal = new LayoutNodeEffect(sortedGridState, (byte) 13);
                    $composer.updateRememberedValue(cachedVal);
                }
                ComposeEffects.sideEffect((Function0) cachedVal, $composer);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1259187287);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new LayoutNodeUpdate(sortedGridState, modifier, presentationState, $changed, (byte) 12);
        }
    }

    /**
     * Null-aware equality: null equals only null; otherwise the first argument's equals decides,
     * so an asymmetric equals gives order-dependent results.
     */
    public static boolean objectsEqual(Object a, Object b) {
        if (a == null) return b == null;
        return a.equals(b);
    }

    /** Kotlin's Intrinsics.areEqual: the same as objectsEqual. */
    public static boolean areEqual(Object a, Object b) {
        return objectsEqual(a, b);
    }

    /**
     * The parameter is already typed BitmapHolder, so the instanceof test fails only for null,
     * which is reported as UnsupportedOperationException instead of a NullPointerException.
     */
    public static final Bitmap asBitmap(BitmapHolder bitmapHolder) {
        if (!(bitmapHolder instanceof BitmapHolder)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return bitmapHolder.bitmap;
    }

    /**
     * This and the five helpers below append one handler node after the existing chain. Because
     * then() places the receiver first, earlier modifiers wrap the new handler; calling two
     * helpers in the opposite order gives a different chain.
     */
    public static final Modifier withTapHandler(Modifier modifier, Function1 callback) {
        return modifier.then(new TapHandler(callback));
    }

    public static final Modifier withCallback(Modifier modifier, Callback callback) {
        return modifier.then(new CallbackHandler(callback));
    }

    public static final Modifier withPointerHandler(Modifier modifier, Function1 callback) {
        return modifier.then(new PointerHandler(callback));
    }

    public static final Modifier withScrollHandler(Modifier modifier, Function1 callback) {
        return modifier.then(new ScrollHandler(callback));
    }

    public static final Modifier withDragHandler(Modifier modifier, Function1 callback) {
        return modifier.then(new DragHandler(callback));
    }

    public static final Modifier withLongPressHandler(Modifier modifier, Function1 callback) {
        return modifier.then(new LongPressHandler(callback));
    }

    /**
     * Returns a themed ColorStateList through a cache keyed by Resources and Theme, then by
     * resource id. An entry is reused only while its configuration equals the current one and its
     * theme hash matches; a stale entry is removed. On a miss the list is inflated outside the
     * lock and stored; if inflation is skipped or fails, the framework call is used and nothing is
     * cached.
     */
    public static ColorStateList getColorStateListCompat(Context context, int resId) {
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourceKey key = new ResourceKey(res, theme);

        ColorStateList cached = null;
        // The lookup holds ColorStateCache.lock, but inflation happens after the lock is released,
        // so two threads may both inflate the same id and the later one replaces the earlier
        // entry.
        synchronized (ColorStateCache.lock) {
            SparseArray cacheBucket = (SparseArray) ColorStateCache.cache.get(key);
            if (cacheBucket != null && cacheBucket.size() > 0) {
                ColorStateEntry entry = (ColorStateEntry) cacheBucket.get(resId);
                if (entry != null) {
                    // A null theme matches only an entry stored with hash 0; a non-null theme must
                    // match the stored hashCode exactly. Any mismatch, or a changed configuration,
                    // evicts the entry and continues as a miss.
                    if (!entry.configuration.equals(res.getConfiguration()) ||
                        (theme == null && entry.themeHash != 0) ||
                        (theme != null && entry.themeHash != theme.hashCode())) {
                        cacheBucket.remove(resId);
                    } else {
                        cached = entry.colorStateList;
                    }
                }
            }
        }

        if (cached != null) {
            return cached;
        }

        // One TypedValue is kept per thread and reused, so concurrent callers never share it and
        // no new object is allocated per lookup.
        ThreadLocal tvLocal = ColorStateCache.typedValueCache;
        TypedValue tv = (TypedValue) tvLocal.get();
        if (tv == null) {
            tv = new TypedValue();
            tvLocal.set(tv);
        }
        // Resolving with true follows references to the final value, so the type checked next
        // describes the actual resource, not an alias.
        res.getValue(resId, tv, true);

        // Types 28..31 are plain color values, left to the framework.
        int type = tv.type;
        if (type < 28 || type > 31) {
            // Any non-color type is treated as an XML color-state resource; getXml or inflation
            // problems are caught, logged, and leave cached null.
            XmlResourceParser parser = res.getXml(resId);
            try {
                cached = ColorStateInflater.inflate(res, parser, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                parser.close();
            }
        }

        if (cached != null) {
            synchronized (ColorStateCache.lock) {
                WeakHashMap cache = ColorStateCache.cache;
                SparseArray updateBucket = (SparseArray) cache.get(key);
                if (updateBucket == null) {
                    updateBucket = new SparseArray<>();
                    cache.put(key, updateBucket);
                }
                ColorStateEntry newEntry = new ColorStateEntry(cached, key.resources.getConfiguration(), theme);
                // append on an existing key replaces the entry, so a second store for the same id
                // overwrites the first.
                updateBucket.append(resId, newEntry);
            }
        } else {
            // Fallback path: the framework resolves the list with the theme, and the result is not
            // cached.
            cached = res.getColorStateList(resId, theme);
        }
        return cached;
    }

    /**
     * Returns 0 (PackageManager.PERMISSION_GRANTED) or -1 (PERMISSION_DENIED) like
     * Context.checkPermission. A null permission throws NullPointerException with a message.
     */
    public static int checkPermissionMainController(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Before API 33 notification posting was not a runtime permission, so for
        // POST_NOTIFICATIONS the answer comes from whether notifications are enabled for the app.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            if (new NotificationManagerHolder(context).manager.areNotificationsEnabled()) {
                return 0;
            }
            return -1;
        }
        // All other permissions are checked for this process's own pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Compares by relational operators instead of subtraction, so extreme inputs cannot overflow;
     * for example MIN_VALUE against 1 gives -1, where MIN_VALUE - 1 would wrap to a large positive
     * number.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Throws NullPointerException through getClass() when the array is null; otherwise wraps it in
     * an ArrayView.
     */
    public static final ArrayView wrapArray(Object[] array) {
        array.getClass();
        return new ArrayView(array);
    }

    /**
     * Builds a Bundle from key/value pairs, picking the typed put method from the runtime type of
     * each value. The checks run in order, so the first match wins: a value that is both
     * Parcelable and Serializable is stored as Parcelable. Each key is cast to String, so a
     * non-String key throws ClassCastException. Example: ("count", 3) goes to putInt and ("tags",
     * new String[0]) to putStringArray.
     */
    public static final Bundle toBundle(Pair... values) {
        // Capacity equals the number of pairs; a repeated key simply overwrites the earlier value.
        Bundle bundle = new Bundle(values.length);
        for (Pair pair : values) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                // A null value is stored as a null String, so the key is present and reads back as
                // null.
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Object arrays are chosen by component type. String is tested before CharSequence
                // because a String array also matches the CharSequence test and would otherwise be
                // stored as a CharSequence array.
                Class componentType = value.getClass().getComponentType();
                componentType.getClass();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    // Arrays of other Serializable element types are stored whole as one
                    // Serializable value.
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    String canonicalName = componentType.getCanonicalName();
                    // Unsupported element types are reported through Checks.throwIllegalArgument
                    // with the element class and the key. The method returns null only if that
                    // call returns normally.
                    Checks.throwIllegalArgument(
                        StringConcat.join(
                            "Illegal value array type ", canonicalName, " for key \"", key, "\""));
                    return null;
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                IBinder binder = (IBinder) value;
                bundle.putBinder(key, binder);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                // Any other value type ends the build the same way, naming the value's class and
                // key.
                String canonicalName = value.getClass().getCanonicalName();
                Checks.throwIllegalArgument(
                    StringConcat.join(
                        "Illegal value type ", canonicalName, " for key \"", key, "\""));
                return null;
            }
        }
        return bundle;
    }

    /**
     * Locale source editor. It merges loaded entries with entries parsed from the selected codes,
     * shows a loading or retry row, one toggleable item per entry with a status line, an input
     * field that adds a new entry, and a save button.
     */
    public static final void showLocaleSelector(List selectedLocaleEntries, Function1 callback, Composer $composer, int $changed) {
        selectedLocaleEntries.getClass();
        callback.getClass();
        $composer.startRestartGroup(2077747857);

        // Slot 0 is 4 when the selected list changed and 2 when not; slot 1 is 32 or 16 for the
        // callback. The same 0x13 != 18 test as elsewhere skips only when both are unchanged.
        int flags = $changed | ($composer.changed(selectedLocaleEntries) ? 4 : 2) | ($composer.changedInstance(callback) ? 32 : 16);

        if ($composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ReadableState statusState = StateCollectors.collectState(CoroutineScopeHolder.statusFlow, $composer);
            State entriesState = StateCollectors.collectState(CoroutineScopeHolder.entriesFlow, $composer);

            // The rememberedValue calls below each read the next slot in turn, so their number and
            // order must stay the same on every pass; adding or reordering one would hand slots to
            // the wrong variables.
            Object cachedLoading = $composer.rememberedValue();
            EmptyToken v = ComposerEmpty.EMPTY;
            if (cachedLoading == v) {
                cachedLoading = Compose.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(cachedLoading);
            }
            State loadingState = (State) cachedLoading;

            Object cachedFailed = $composer.rememberedValue();
            if (cachedFailed == v) {
                cachedFailed = Compose.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(cachedFailed);
            }
            State loadFailedState = (State) cachedFailed;

            CompositionLocalKey configurationLocal = ComposeLocals.CONFIGURATION;
            String language = ((Configuration) $composer.consume(configurationLocal)).getLocales().get(0).getLanguage();

            Object cachedScope = $composer.rememberedValue();
            if (cachedScope == v) {
                cachedScope = ComposeEffects.rememberScope($composer);
                $composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;

            Object cachedPending = $composer.rememberedValue();
            Empty emptySet = Empty.INSTANCE;
            if (cachedPending == v) {
                cachedPending = Compose.stateOf(emptySet);
                $composer.updateRememberedValue(cachedPending);
            }
            State pendingIdsState = (State) cachedPending;

            Object cachedFailedIds = $composer.rememberedValue();
            if (cachedFailedIds == v) {
                cachedFailedIds = Compose.stateOf(emptySet);
                $composer.updateRememberedValue(cachedFailedIds);
            }
            State failedIdsState = (State) cachedFailedIds;

            // rememberSaved gets no keys, so the saved text is not reset by changes to other
            // inputs; the ResourceLookup factory is remembered once and only supplies the initial
            // value.
            Object[] emptyArray = new Object[0];
            Object cachedInput = $composer.rememberedValue();
            if (cachedInput == v) {
                cachedInput = new ResourceLookup((byte) 2);
                $composer.updateRememberedValue(cachedInput);
            }
            State inputState = (State) SnapshotStateHelpers.rememberSaved(emptyArray, (Function0) cachedInput, $composer, 48);
            Locale locale = ((Configuration) $composer.consume(configurationLocal)).getLocales().get(0);

            List loadedEntries = (List) entriesState.getValue();
            ArrayList customEntries = new ArrayList<>();
            // Each selected code is parsed in default mode; codes that do not parse, and so return
            // null, are dropped rather than shown.
            for (String code : (List<String>) selectedLocaleEntries) {
                BlockListEntry.Companion.getClass();
                BlockListEntry blockEntry = LanguageBlockEntryFactory.parse(code, ParseMode.DEFAULT);
                if (blockEntry != null) {
                    customEntries.add(blockEntry);
                }
            }
            ArrayList combined = CollectionUtils.concat(loadedEntries, customEntries);

            // The load effect is rebuilt when the entries state or the scope changes, but its key
            // is always Unit.INSTANCE.
            boolean loadChanged = $composer.changed(entriesState) | $composer.changedInstance(scope);
            Object cachedLoad = $composer.rememberedValue();
            if (loadChanged || cachedLoad == v) {
                AddLocaleEffect loadEffect = new AddLocaleEffect(entriesState, scope, loadingState, loadFailedState, null);
                $composer.updateRememberedValue(loadEffect);
                cachedLoad = loadEffect;
            }
            ComposeEffects.launchedEffect((Function2) cachedLoad, $composer, Unit.INSTANCE);

            List refreshKey = (List) entriesState.getValue();
            // idsFlags holds the selected list's slot bits: 4 means the list changed. The refresh
            // effect is keyed on the current entries list, so a different list value is a
            // different key.
            int idsFlags = flags & 0xe;
            boolean refreshChanged = idsFlags == 4 | $composer.changed(entriesState) | $composer.changed(statusState);
            Object cachedRefresh = $composer.rememberedValue();
            if (refreshChanged || cachedRefresh == v) {
                cachedRefresh = new RemoveLocaleEffect(selectedLocaleEntries, entriesState, statusState, scope,
                    pendingIdsState, failedIdsState, null);
                $composer.updateRememberedValue(cachedRefresh);
            }
            ComposeEffects.launchedEffect((Function2) cachedRefresh, $composer, refreshKey);

            // The column's children are spaced 4 dp apart; the node is emitted with the same
            // create-or-reuse steps as in renderLayoutNode.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                new SpacedArrangement(4.0F, new Checks((byte) 1)), ScopeHolders.columnAlignment, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeState localMap = $composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierFactories.materializeModifier($composer, emptyModifier);
            ComposeLayoutDefaults.INSTANCE.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            SearchFactory nodeFactory = ComposeLayouts.nodeFactory;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NavItemBody setPolicy = ScopeHolders.setMeasurePolicy;
            ComposeNodeSetters.set(setPolicy, $composer, columnPolicy);
            NodeSetter setLocals = ScopeHolders.setLocalMap;
            ComposeNodeSetters.set(setLocals, $composer, localMap);
            Integer keyHashValue = keyHash;
            NavItemBody setKeyHash = ScopeHolders.setKeyHash;
            ComposeNodeSetters.set(setKeyHash, $composer, keyHashValue);
            ComposeNodeSetters.applyPending($composer);
            NodeSetter setModifier = ScopeHolders.setModifier;
            ComposeNodeSetters.set(setModifier, $composer, columnModifier);

            String title = StringResources.stringResource(R.string.blocklists_title, $composer);
            CompositionLocalKey typographyLocal = TypographyLocals.LOCAL;
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) $composer.consume(typographyLocal)).titleStyle, $composer, 0, 0, 131070);

            // The loading line is shown only while loading and nothing is loaded yet; once entries
            // exist, a reload does not hide the list.
            if ((Boolean) loadingState.getValue() && ((List) entriesState.getValue()).isEmpty()) {
                $composer.startReplaceGroup(-638117443);
                Texts.text(StringResources.stringResource(R.string.blocklists_loading, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((Typography) $composer.consume(typographyLocal)).bodyStyle, $composer, 0, 0, 131070);
                $composer.endGroup(false);
            } else if ((Boolean) loadFailedState.getValue() && ((List) entriesState.getValue()).isEmpty()) {
                $composer.startReplaceGroup(-638112308);
                VerticalAlignment rowAlignment = ScopeHolders.rowAlignment;
                RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutModifiers.rowArrangement, rowAlignment, $composer, 48);
                int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                ComposeState rowLocalMap = $composer.currentLocalMap();
                Modifier rowModifier = ModifierFactories.materializeModifier($composer, emptyModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeNodeSetters.set(setPolicy, $composer, rowPolicy);
                ComposeNodeSetters.set(setLocals, $composer, rowLocalMap);
                HashUtils.applyCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
                ComposeNodeSetters.set(setModifier, $composer, rowModifier);
                String errorText = StringResources.stringResource(R.string.blocklists_error, $composer);
                TextStyle errorStyle = ((Typography) $composer.consume(typographyLocal)).bodyStyle;
                long errorColor = ((ColorScheme) $composer.consume(ColorSchemes.LOCAL)).accentColor;
                Texts.text(errorText, new WeightModifier(1.0F, true), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    errorStyle, $composer, 0, 0, 131064);
                boolean scopeChanged = $composer.changedInstance(scope);
                Object cachedRetry = $composer.rememberedValue();
                if (scopeChanged || cachedRetry == v) {
                    cachedRetry = new RetryAction(scope, loadingState, loadFailedState);
                    $composer.updateRememberedValue(cachedRetry);
                }
                ComposeEffects.textButton((Function0) cachedRetry, null, false, null, null, null, surfaceColorToken, $composer,
                    805306368, 510);
                // The first endGroup(true) closes the row node and the second closes the replace
                // group opened for this branch.
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else {
                // Empty keyed group so the no-status case keeps the same group layout as the other
                // two branches.
                $composer.startReplaceGroup(1693811719);
                $composer.endGroup(false);
            }

            $composer.startReplaceGroup(-638095478);
            int size = combined.size();
            int idx = 0;
            while (idx < size) {
                Object item = combined.get(idx);
                idx++;
                BlockListEntry blockEntry = (BlockListEntry) item;
                String entryId = blockEntry.id;
                boolean contains = selectedLocaleEntries.contains(entryId);
                CacheMeta status = (CacheMeta) ((Map) statusState.getValue()).get(entryId);
                String statusText;
                // Status text priority: pending first, then failed, then a known status with its
                // time, then the default text. An id that is both pending and failed is shown as
                // pending.
                if (((Set) pendingIdsState.getValue()).contains(entryId)) {
                    statusText = HashUtils.getStringResource($composer, 1545978520, R.string.blocklist_status_pending, $composer, false);
                } else if (((Set) failedIdsState.getValue()).contains(entryId)) {
                    statusText = HashUtils.getStringResource($composer, 1545981299, R.string.blocklist_status_failed, $composer, false);
                } else if (status != null) {
                    $composer.startReplaceGroup(1545983707);
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = status.count;
                    long timestamp = status.updated;
                    locale.getClass();
                    // A medium date and a short time, formatted for the current locale. The label and
                    // formatted time fill the two format arguments.
                    String formattedDate = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale)
                            .format(new Date(timestamp));
                    formatArgs[1] = formattedDate;
                    formattedDate.getClass();
                    statusText = StringResources.stringResourceFormatted(R.string.blocklist_status_updated, formatArgs, $composer);
                    $composer.endGroup(false);
                } else {
                    statusText = HashUtils.getStringResource($composer, 1545987156, R.string.blocklist_status_none, $composer, false);
                }

                ComposableLambda trailing;
                // Only entries whose id starts with "url:" get a trailing slot built from the
                // callback and the selected list; the others get null and an empty replace group.
                if (StringPrefixes.startsWith(blockEntry.id, "url:")) {
                    $composer.startReplaceGroup(681546304);
                    trailing = ComposeLambdas.composableLambda(-1899644687,
                        new EntryRowContent(callback, selectedLocaleEntries, blockEntry, (byte) 2), $composer);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(681825583);
                    $composer.endGroup(false);
                    trailing = null;
                }

                SemanticRole role = new SemanticRole(1);
                // (flags & 0x70) == 32 means the callback changed and idsFlags == 4 that the
                // selected list changed. Any changed input, or a changed entry, status or scope
                // instance, rebuilds the toggle action.
                boolean toggleChanged = (flags & 0x70) == 32 | idsFlags == 4 | $composer.changedInstance(blockEntry)
                    | $composer.changedInstance(status) | $composer.changedInstance(scope);
                Object cachedToggle = $composer.rememberedValue();
                if (toggleChanged || cachedToggle == v) {
                    cachedToggle = new EntryToggleAction(callback, selectedLocaleEntries, blockEntry, status, scope,
                        pendingIdsState, failedIdsState);
                    $composer.updateRememberedValue(cachedToggle);
                }
                // The item is checked when the entry id is in the selected list; the role and the
                // toggle action form the toggleable modifier.
                Modifier rowToggle = LayoutModifiers.toggleable(emptyModifier, contains, role, (Function1) cachedToggle);
                Components.listItem(ComposeLambdas.composableLambda(-2028626807, new EntryTitle(blockEntry, (byte) 0), $composer), rowToggle,
                    ComposeLambdas.composableLambda(-1191641562, new EntryRowContent(blockEntry, language, statusText, (byte) 1), $composer),
                    ComposeLambdas.composableLambda(519009285, new EntryLeading((byte) 0, contains), $composer), trailing, null,
                    $composer, 27654, 452);
            }
            $composer.endGroup(false);

            BlockListEntryCompanion entryFactory = BlockListEntry.Companion;
            // The language card: a language's list is the catalog entry whose id is its code, and
            // choosing the language adds that entry as a tap on it would.
            showSuggestions(selectedLocaleEntries, code -> new EntryToggleAction(callback, selectedLocaleEntries,
                entryFactory.resolve((String) code, (List) entriesState.getValue()), (CacheMeta) ((Map) statusState.getValue()).get(code),
                scope, pendingIdsState, failedIdsState).invoke(Boolean.TRUE), emptyModifier, true, $composer, 0, 0);
            String typedValue = (String) inputState.getValue();
            entryFactory.getClass();
            // The typed text is turned into an entry on every pass. The add action and the
            // trailing add button both capture it, together with the pending and failed states.
            BlockListEntry inputEntry = LanguageBlockEntryFactory.fromInput(typedValue);
            String fieldValue = (String) inputState.getValue();
            KeyboardConfig keyboardOptions = new KeyboardConfig(7, 113);
            boolean addChanged = $composer.changedInstance(inputEntry) | (flags & 0x70) == 32 | idsFlags == 4
                | $composer.changedInstance(scope) | $composer.changed(inputState);
            Object cachedAdd = $composer.rememberedValue();
            if (addChanged || cachedAdd == v) {
                cachedAdd = new EntryToggleAction(inputEntry, callback, selectedLocaleEntries, scope, pendingIdsState,
                    failedIdsState, inputState);
                $composer.updateRememberedValue(cachedAdd);
            }
            Function1 onAdd = (Function1) cachedAdd;
            KeyboardActionsConfig keyboardActions = new KeyboardActionsConfig(onAdd, null, 62);
            FillModifier fieldModifier = FillModifiers.defaultFill;
            boolean inputChanged = $composer.changed(inputState);
            Object cachedChange = $composer.rememberedValue();
            if (inputChanged || cachedChange == v) {
                cachedChange = new TextChange(inputState, (byte) 0);
                $composer.updateRememberedValue(cachedChange);
            }
            Function1 onValueChange = (Function1) cachedChange;
            ComposableLambda addButton = ComposeLambdas.composableLambda(-332519484,
                new TrailingAddButton(inputEntry, callback, selectedLocaleEntries, scope, inputState, pendingIdsState, failedIdsState),
                $composer);
            Components.textField(fieldValue, onValueChange, fieldModifier, false, null, primaryColorToken, null, null, addButton,
                SearchResultsPane, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, $composer, 806879616,
                12583296, 8154552);

            // Saving is enabled only when at least one entry is selected and no add is pending.
            boolean canSave = !selectedLocaleEntries.isEmpty() && ((Set) pendingIdsState.getValue()).isEmpty();
            boolean saveChanged = $composer.changedInstance(scope) | idsFlags == 4 | $composer.changed(entriesState);
            Object cachedSave = $composer.rememberedValue();
            if (saveChanged || cachedSave == v) {
                SaveAction saveAction = new SaveAction(selectedLocaleEntries, scope, loadingState, loadFailedState, entriesState,
                    pendingIdsState, failedIdsState);
                $composer.updateRememberedValue(saveAction);
                cachedSave = saveAction;
            }
            ComposeEffects.textButton((Function0) cachedSave, null, canSave, null, null, null, AppBarSection, $composer,
                805306368, 506);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new LocaleSelectorUpdate(selectedLocaleEntries, callback, $changed);
        }
    }

    /**
     * Shows a scaffold whose top slot uses presentationState and whose content shows package icons
     * from the collected packages flow, using the package manager and current locale.
     */
    public static final void showPackageIcon(String contentDescription, Function1 callback, Function0 presentationState, Composer $composer, int $changed) {
        callback.getClass();
        presentationState.getClass();
        $composer.startRestartGroup(-1334706013);

        int flags = $changed | ($composer.changed(contentDescription) ? 4 : 2)
            | ($composer.changedInstance(callback) ? 32 : 16)
            | ($composer.changedInstance(presentationState) ? 256 : 128);

        if ($composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            State resState = StateCollectors.collectState(PackageIconState.packagesFlow, $composer);
            PackageManager pm = ((Context) $composer.consume(ComposeLocals.CONTEXT)).getPackageManager();
            Locale locale = ((Configuration) $composer.consume(ComposeLocals.CONFIGURATION)).getLocales().get(0);

            // The HashMap is remembered once and is the same instance for every later pass, so
            // anything stored in it outlives recomposition but is not observable state.
            Object cachedVal1 = $composer.rememberedValue();
            EmptyToken v = ComposerEmpty.EMPTY;
            if (cachedVal1 == v) {
                cachedVal1 = new HashMap<>();
                $composer.updateRememberedValue(cachedVal1);
            }
            HashMap retryCtrl = (HashMap) cachedVal1;

            Object cachedVal2 = $composer.rememberedValue();
            if (cachedVal2 == v) {
                // Starts as Empty.INSTANCE and, once remembered, is kept across recompositions.
                cachedVal2 = Compose.stateOf(Empty.INSTANCE);
                $composer.updateRememberedValue(cachedVal2);
            }
            State delayMs = (State) cachedVal2;

            Compose.scaffold(
                null,
                ComposeLambdas.composableLambda(367706727, new PackageIconOverlay(presentationState, (byte) 0), $composer),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                ComposeLambdas.composableLambda(-1688401678, new PackageIconContent(contentDescription, resState, retryCtrl, pm, locale, callback, delayMs), $composer),
                $composer, 805306416, 509
            );
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new PackageIconUpdate(contentDescription, callback, presentationState, $changed, (byte) 0);
        }
    }

    /**
     * Language list screen. It registers a one-time action effect, builds saved states for the
     * remaining and filtered terms and the search query, filters the packages, and shows a
     * scaffold whose content gets all of these together with the bulk-action callbacks.
     */
    public static final void showLanguageList(LanguageList languageList, List selectedLocales, List sortedSelectedLocales, String searchQuery,
            Function0 actionCallback, ScreenContent bulkActionCallback, Function0 bulkActionVisibleCallback,
            ItemActions bulkActionEnabledCallback, Selection bulkTextResult, CountryItem bulkActionIconRes,
            Function1 itemActionCallback, List extraTerms, boolean enabled, Composer $composer, int $changed) {
        languageList.getClass();
        selectedLocales.getClass();
        actionCallback.getClass();
        bulkActionCallback.getClass();
        bulkActionVisibleCallback.getClass();
        bulkActionEnabledCallback.getClass();
        $composer.startRestartGroup(-1834057471);

        int flags;
        // Bit 8 of a slot in $changed chooses how the argument is compared: with it clear the
        // composer's changed() is used, and with it set changedInstance() is used. The same rule
        // applies to the second and third parameters through bits 0x40 and 0x200.
        if (($changed & 6) == 0) {
            flags = ((($changed & 8) == 0 ? $composer.changed(languageList) : $composer.changedInstance(languageList)) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }

        if (($changed & 0x30) == 0) {
            flags |= ((($changed & 0x40) == 0 ? $composer.changed(selectedLocales) : $composer.changedInstance(selectedLocales)) ? 32 : 16);
        }

        if (($changed & 0x180) == 0) {
            flags |= ((($changed & 0x200) == 0 ? $composer.changed(sortedSelectedLocales) : $composer.changedInstance(sortedSelectedLocales)) ? 256 : 128);
        }

        if (($changed & 0xc00) == 0) {
            flags |= ($composer.changed(searchQuery) ? 2048 : 1024);
        }

        if (($changed & 0x6000) == 0) {
            flags |= ($composer.changedInstance(actionCallback) ? 16384 : 8192);
        }

        if (($changed & 0x30000) == 0) {
            flags |= ($composer.changedInstance(bulkActionCallback) ? 131072 : 65536);
        }

        if (($changed & 0x180000) == 0) {
            flags |= ($composer.changedInstance(bulkActionVisibleCallback) ? 1048576 : 524288);
        }

        if (($changed & 0xc00000) == 0) {
            flags |= ($composer.changedInstance(bulkActionEnabledCallback) ? 8388608 : 4194304);
        }

        if (($changed & 0x6000000) == 0) {
            flags |= ($composer.changedInstance(null) ? 67108864 : 33554432);
        }

        if (($changed & 0x30000000) == 0) {
            flags |= ($composer.changed(bulkTextResult) ? 536870912 : 268435456);
        }

        // The second mask covers the last four parameters; it always has 8 set, and each slot
        // records changed (4/32/256/2048) or unchanged (2/16/128/1024).
        int flags2 = 8 | ($composer.changedInstance(bulkActionIconRes) ? 4 : 2)
            | ($composer.changedInstance(itemActionCallback) ? 32 : 16)
            | ($composer.changed(extraTerms) ? 256 : 128)
            | ($composer.changed(enabled) ? 2048 : 1024);

        // 306783378 is 0x12492492, the all-unchanged pattern for ten slots, and 1170 is the same
        // for four; the body runs if any parameter in either mask changed or shouldExecute says
        // so.
        if ($composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x493) != 1170)) {
            $composer.startDefaults();
            // With bit 0 set and valid defaults, the defaults group is skipped rather than
            // re-evaluated.
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();

            // (flags & 0xe000) == 16384 means actionCallback changed, which rebuilds the effect;
            // the effect key is always Unit.INSTANCE.
            boolean branchNeedsUpdate = (flags & 0xe000) == 16384;
            Object cachedVal1 = $composer.rememberedValue();
            EmptyToken v = ComposerEmpty.EMPTY;
            if (branchNeedsUpdate || cachedVal1 == v) {
                cachedVal1 = new LanguageListEffect(actionCallback, null, (byte) 3);
                $composer.updateRememberedValue(cachedVal1);
            }
            ComposeEffects.launchedEffect((Function2) cachedVal1, $composer, Unit.INSTANCE);

            Object[] emptyKeys = new Object[0];
            // condA is true when sortedSelectedLocales changed; condC when extraTerms changed. The
            // remaining-terms factory is rebuilt on either, the filtered-terms factory only on
            // condC.
            boolean condA = (flags & 0x380) == 256 || (flags & 0x200) != 0 && $composer.changedInstance(sortedSelectedLocales);
            boolean condC = (flags2 & 0x380) == 256;

            Object cachedVal2 = $composer.rememberedValue();
            if (condA | condC || cachedVal2 == v) {
                cachedVal2 = new SuggestionsFactory(sortedSelectedLocales, extraTerms, (byte) 19);
                $composer.updateRememberedValue(cachedVal2);
            }
            State remaining = (State) SnapshotStateHelpers.rememberSaved(emptyKeys, (Function0) cachedVal2, $composer, 0);

            Object[] emptyKeys2 = new Object[0];
            Object cachedVal3 = $composer.rememberedValue();
            if (condC || cachedVal3 == v) {
                cachedVal3 = new FilterFactory(extraTerms, (byte) 17);
                $composer.updateRememberedValue(cachedVal3);
            }
            State filtered = (State) SnapshotStateHelpers.rememberSaved(emptyKeys2, (Function0) cachedVal3, $composer, 0);

            Object[] emptyKeys3 = new Object[0];
            Object cachedVal4 = $composer.rememberedValue();
            if (cachedVal4 == v) {
                cachedVal4 = new SearchFactory((byte) 10);
                $composer.updateRememberedValue(cachedVal4);
            }
            State searchQueryState = (State) SnapshotStateHelpers.rememberSaved(emptyKeys3, (Function0) cachedVal4, $composer, 48);

            List filteredList = (List) filtered.getValue();
            String[] defaultTerms = LocaleSearch.DEFAULT_TERMS;
            // Combines the filtered terms with the terms split from the saved query and removes
            // duplicates, keeping each term once.
            List sorted = CollectionUtils.distinct(
                CollectionUtils.concat(filteredList, LocaleSearch.splitTerms((String) searchQueryState.getValue())));

            Object[] searchQueryKeyA = new Object[0];
            Object cachedVal5 = $composer.rememberedValue();
            if (cachedVal5 == v) {
                cachedVal5 = new SearchFactory((byte) 11);
                $composer.updateRememberedValue(cachedVal5);
            }
            State searchQueryState2 = (State) SnapshotStateHelpers.rememberSaved(searchQueryKeyA, (Function0) cachedVal5, $composer, 48);

            ArrayList filteredList2 = new ArrayList<>();
            for (Object pack : selectedLocales) {
                Pack packageItem = (Pack) pack;
                // When the boolean state is true every package is kept; otherwise only the one
                // named as the standard set passes.
                if ((Boolean) searchQueryState2.getValue() || packageItem.name.equals("DPIMech standard set")) {
                    filteredList2.add(pack);
                }
            }

            Compose.scaffold(
                null,
                ComposeLambdas.composableLambda(1984488893, new NavItemBody((byte) 8), $composer),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                ComposeLambdas.composableLambda(1771071250, new ListContent(bulkTextResult, bulkActionIconRes, itemActionCallback, languageList, enabled, remaining, filtered,
                    searchQueryState, sorted, filteredList2, searchQueryState2, bulkActionVisibleCallback, bulkActionCallback, bulkActionEnabledCallback, searchQuery), $composer),
                $composer, 805306416, 509
            );
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new LanguageListUpdate(languageList, selectedLocales, sortedSelectedLocales, searchQuery,
                actionCallback, bulkActionCallback, bulkActionVisibleCallback, bulkActionEnabledCallback, bulkTextResult,
                bulkActionIconRes, itemActionCallback, extraTerms, enabled, $changed);
        }
    }

    /**
     * Opens a full-size dialog whose body gets the country item, the dismiss callback and a saved
     * query state created once.
     */
    public static final void showCountryPicker(CountryItem countryItem, Function1 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(-264962640);

        // Same two-slot scheme as elsewhere: 4/2 for the item and 32/16 for the dismiss callback,
        // and skipping only when both are unchanged.
        int flags = ($composer.changedInstance(countryItem) ? 4 : 2) | $changed | ($composer.changedInstance(onDismiss) ? 32 : 16);

        if ($composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object[] emptyKeys = new Object[0];
            Object cachedVal = $composer.rememberedValue();
            if (cachedVal == ComposerEmpty.EMPTY) {
                cachedVal = new SearchFactory((byte) 9);
                $composer.updateRememberedValue(cachedVal);
            }
            State searchQueryState = (State) SnapshotStateHelpers.rememberSaved(emptyKeys, (Function0) cachedVal, $composer, 48);

            Dialogs.show(
                FillModifiers.defaultFill,
                null,
                null,
                null,
                null,
                ComposeLambdas.composableLambda(1847749246, new CountryItemBody(countryItem, onDismiss, searchQueryState, (byte) 0), $composer),
                $composer,
                196614,
                30
            );
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new CountryPickerUpdate((byte) 16, $changed, countryItem, onDismiss);
        }
    }

    /**
     * One row in a full-size dialog, tinted by an animated color so highlight changes fade instead
     * of jumping.
     */
    public static final void renderItemRow(ItemRowModel itemRow, String itemTitle, boolean selected, Function0 itemClickCallback, Composer $composer, int $changed) {
        $composer.startRestartGroup(2040392232);

        int flags = $changed | ($composer.changedInstance(itemRow) ? 4 : 2)
            | ($composer.changed(itemTitle) ? 32 : 16)
            | ($composer.changed(selected) ? 256 : 128)
            | ($composer.changedInstance(itemClickCallback) ? 2048 : 1024);

        // 1170 is 2+16+128+1024, so the row is skipped only when all four arguments are unchanged.
        if ($composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // getClass() makes a null style fail here, before any group is opened.
            RowStyle rowStyle = itemRow.style;
            rowStyle.getClass();

            long rowColor;
            // Each color branch has its own replace group, so a change in highlight switches
            // groups cleanly.
            if (itemRow.highlighted) {
                $composer.startReplaceGroup(-1983111592);
                rowColor = ((ColorScheme) $composer.consume(ColorSchemes.LOCAL)).highlightColor;
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1983109668);
                rowColor = ((ColorScheme) $composer.consume(ColorSchemes.LOCAL)).surfaceColor;
                $composer.endGroup(false);
            }

            AnimatedColor colorToken = StateCollectors.animateColor(rowColor, $composer);

            Dialogs.show(
                FillModifiers.defaultFill,
                null,
                colorToken,
                null,
                null,
                ComposeLambdas.composableLambda(2126261622, new RowBody(rowStyle, itemRow, itemClickCallback, selected, itemTitle), $composer),
                $composer,
                196614,
                26
            );
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RowUpdate(itemRow, itemTitle, selected, itemClickCallback, $changed);
        }
    }

    /**
     * Shows the selected locales and, while the saved open flag is true, the filtered picker sheet
     * whose choice goes to the callback.
     */
    public static final void showSuggestions(List selectedCodes, Function1 callback, Modifier modifier, boolean enabled, Composer $composer, int $changed, int $default) {
        EmptyToken v = ComposerEmpty.EMPTY;
        selectedCodes.getClass();
        callback.getClass();
        $composer.startRestartGroup(1846067743);

        int flags = $changed | ($composer.changed(selectedCodes) ? 4 : 2) | ($composer.changedInstance(callback) ? 32 : 16);
        // The modifier slot is always forced to 0x180, so the modifier never takes part in the
        // skip decision.
        int flagsWithModifier = flags | 0x180;
        int enabledDefault = $default & 8;
        int flags2;
        // Bit 8 of $default means enabled was omitted; its slot is then forced with 0xd80 and
        // enabled becomes true in the body.
        if (enabledDefault != 0) {
            flags2 = flags | 0xd80;
        } else {
            flags2 = flagsWithModifier | ($composer.changed(enabled) ? 2048 : 1024);
        }

        Modifier updateModifier;
        if ($composer.shouldExecute(flags2 & 1, (flags2 & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object[] emptyKeys = new Object[0];
            Object cachedVal = $composer.rememberedValue();
            if (cachedVal == v) {
                cachedVal = new LocaleFilterFactory((byte) 23);
                $composer.updateRememberedValue(cachedVal);
            }
            State pickerOpenState = (State) SnapshotStateHelpers.rememberSaved(emptyKeys, (Function0) cachedVal, $composer, 48);
            String language = ((Configuration) $composer.consume(ComposeLocals.CONFIGURATION)).getLocales().get(0).getLanguage();
            LocaleEntry.Companion.getClass();
            Iterable allLocales = LocaleEntry.ALL;
            // Selected entries keep the order of LocaleEntry.ALL, not the order of selectedCodes;
            // codes not in that list are dropped.
            ArrayList selectedEntries = new ArrayList<>();
            for (Object candidate : allLocales) {
                if (selectedCodes.contains(((LocaleEntry) candidate).code)) {
                    selectedEntries.add(candidate);
                }
            }
            Resources resources = (Resources) $composer.consume(ComposeLocals.RESOURCES);
            Dialogs.show(FillModifiers.defaultFill, null, null, null, null,
                ComposeLambdas.composableLambda(-589594387, new RowBody(enabled, pickerOpenState, selectedEntries, language, resources), $composer),
                $composer, 196608, 30);
            if ((Boolean) pickerOpenState.getValue()) {
                $composer.startReplaceGroup(-850726093);
                // (flags2 & 0x70) == 32 means the callback changed; together with a change of the
                // open state it rebuilds the selection handler.
                boolean selectChanged = (flags2 & 0x70) == 32 | $composer.changed(pickerOpenState);
                Object cachedSelect = $composer.rememberedValue();
                if (selectChanged || cachedSelect == v) {
                    cachedSelect = new LocaleSelectionHandler(callback, pickerOpenState, (byte) 2);
                    $composer.updateRememberedValue(cachedSelect);
                }
                Function1 onSelect = (Function1) cachedSelect;
                boolean dismissChanged = $composer.changed(pickerOpenState);
                Object cachedDismiss = $composer.rememberedValue();
                if (dismissChanged || cachedDismiss == v) {
                    cachedDismiss = new DismissHandler(pickerOpenState, (byte) 22);
                    $composer.updateRememberedValue(cachedDismiss);
                }
                // flags2 & 0xe passes on only the selected list's slot bits to the picker's first
                // parameter.
                showFilteredLocales(selectedCodes, onSelect, (Function0) cachedDismiss, $composer, flags2 & 0xe);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-850618461);
                $composer.endGroup(false);
            }
            // When executed, the restart lambda captures EmptyModifier; the modifier passed in is
            // kept only on a skipped pass.
            updateModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            updateModifier = modifier;
        }

        ScopeUpdate updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SuggestionsUpdate(selectedCodes, callback, updateModifier, enabled, $changed, $default);
        }
    }

    /**
     * Bottom-sheet picker that filters LocaleEntry.ALL by a saved query and shows the matches.
     */
    public static final void showFilteredLocales(List localeList, Function1 onLocaleSelected, Function0 onDismissRequest,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1949597101);

        int flags;
        if (($changed & 6) == 0) {
            flags = ((($changed & 8) == 0 ? $composer.changed(localeList) : $composer.changedInstance(localeList)) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }

        if (($changed & 0x30) == 0) {
            flags |= ($composer.changedInstance(onLocaleSelected) ? 32 : 16);
        }

        if (($changed & 0x180) == 0) {
            flags |= ($composer.changedInstance(onDismissRequest) ? 256 : 128);
        }

        if ($composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            SearchBarState dialogProperties = BottomSheets.rememberState($composer, 6, 2);

            Object cachedVal1 = $composer.rememberedValue();
            EmptyToken v = ComposerEmpty.EMPTY;
            // The initial list is stored once; later changes to localeList do not update this
            // state, since the slot is filled only while EMPTY.
            if (cachedVal1 == v) {
                cachedVal1 = Compose.stateOf(localeList);
                $composer.updateRememberedValue(cachedVal1);
            }
            State localeListState = (State) cachedVal1;

            Object[] emptyKeys = new Object[0];
            Object cachedVal2 = $composer.rememberedValue();
            if (cachedVal2 == v) {
                cachedVal2 = new LocaleFilterFactory((byte) 24);
                $composer.updateRememberedValue(cachedVal2);
            }
            ReadableState searchQueryState = (State) SnapshotStateHelpers.rememberSaved(emptyKeys, (Function0) cachedVal2, $composer, 48);

            String language = ((Configuration) $composer.consume(ComposeLocals.CONFIGURATION)).getLocales().get(0).getLanguage();
            Resources supportedLocale = (Resources) $composer.consume(ComposeLocals.RESOURCES);

            // The query is trimmed and lowercased with Locale.ROOT, so matching does not depend on
            // the device locale; an empty result keeps every entry.
            String processedSearchQuery = StringUtils.trim((String) searchQueryState.getValue()).toString().toLowerCase(Locale.ROOT);
            processedSearchQuery.getClass();

            LocaleEntry.Companion.getClass();
            Iterable allLocales = LocaleEntry.ALL;

            ArrayList filteredLocales = new ArrayList<>();
            for (Object item : allLocales) {
                LocaleEntry entry = (LocaleEntry) item;
                // A query match is tried against the display name in the current language, then
                // the native name, both lowercased, then the aliases. The first hit keeps the
                // entry.
                if (processedSearchQuery.length() != 0) {
                    language.getClass();
                    String lowered = entry.displayName(language).toLowerCase(Locale.ROOT);
                    lowered.getClass();
                    if (!StringUtils.contains(lowered, processedSearchQuery, false)) {
                        String nativeName = entry.nativeName.toLowerCase(Locale.ROOT);
                        nativeName.getClass();
                        if (!StringUtils.contains(nativeName, processedSearchQuery, false)) {
                            List variants = entry.aliases;
                            // An empty alias list cannot match, so the entry is skipped without
                            // iterating.
                            if (variants != null && variants.isEmpty()) {
                                continue;
                            }
                            boolean hasVariant = false;
                            Iterator variantIterator = variants.iterator();
                            while (variantIterator.hasNext()) {
                                // Aliases are compared as stored, without lowercasing, so an alias
                                // with capitals matches only a query written the same way after
                                // trimming and lowercasing.
                                if (StringUtils.contains((String) variantIterator.next(), processedSearchQuery, false)) {
                                    hasVariant = true;
                                    break;
                                }
                            }
                            if (!hasVariant) {
                                continue;
                            }
                        }
                    }
                }
                filteredLocales.add(item);
            }

            BottomSheets.modalSheet(
                onDismissRequest,
                null,
                dialogProperties,
                0.0F,
                false,
                null,
                0L,
                0L,
                0L,
                null,
                null,
                null,
                ComposeLambdas.composableLambda(858562613, new FilteredContent(searchQueryState, filteredLocales, supportedLocale, localeListState,
                    onLocaleSelected, (byte) 1), $composer),
                $composer,
                flags >> 6 & 0xe
            );
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new FilteredUpdate(localeList, onLocaleSelected, onDismissRequest, $changed, (byte) 1);
        }
    }

    /**
     * Starts adding one entry. A repeat call while its id is still pending returns at once, so
     * each id has at most one add coroutine running from here.
     */
    public static final void addSelectedLocale(CoroutineScope coroutineScope, State pendingState, State failedState, BlockListEntry locale) {
        Set pendingSet = (Set) pendingState.getValue();
        String entryId = locale.id;
        if (pendingSet.contains(entryId)) {
            return;
        }

        // The id is added to the pending set and removed from the failed set before the coroutine
        // starts, so the UI shows it as pending right away; new sets are assigned rather than
        // changing the old ones.
        pendingState.setValue(StringSets.plus((Set) pendingState.getValue(), entryId));
        failedState.setValue(StringSets.minus((Set) failedState.getValue(), entryId));

        Sync syncCoroutine = new Sync(locale, pendingState, failedState, null, (byte) 1);
        // Launches Sync on the given scope; the remaining arguments are library defaults.
        CoroutineScopes.launch(coroutineScope, null, syncCoroutine, 3);
    }

    /**
     * Sets the first flag and clears the second, then launches Toggle. If the first flag is
     * already true nothing happens, which prevents a second run while one is active.
     */
    public static final void toggleEnabledFlags(CoroutineScope coroutineScope, State visible1, State visible2) {
        boolean updated = (Boolean) visible1.getValue();
        if (updated) {
            return;
        }

        visible1.setValue(Boolean.TRUE);
        visible2.setValue(Boolean.FALSE);

        Toggle toggle = new Toggle(visible1, visible2, null, (byte) 2);
        CoroutineScopes.launch(coroutineScope, null, toggle, 3);
    }

    /**
     * With no matching frame startAtIndex stays -1 and the full trace is kept. Example: frames [X,
     * Helpers, Helpers, Caller] give last match 2, so only Caller remains.
     */
    public static void trimStackTrace(RuntimeException exception, String keepStartingWith) {
        StackTraceElement[] stackTrace = exception.getStackTrace();

        // Drops every frame up to and including the last one of the given class.
        int startAtIndex = -1;
        int length = stackTrace.length;

        for (int i = 0; i < length; i++) {
            String className = stackTrace[i].getClassName();
            if (keepStartingWith.equals(className)) {
                startAtIndex = i;
            }
        }

        int keepFrom = startAtIndex + 1;
        StackTraceElement[] trimmed = Arrays.copyOfRange(stackTrace, keepFrom, length);
        exception.setStackTrace(trimmed);
    }

    /**
     * Builds one ModifierNode from the click options and appends it to the incoming chain. A
     * non-null scopeState is passed into the node; a null one is passed as null.
     */
    public static final Modifier applyModifier(Modifier modifier, boolean enabled, EventChannel eventChannel,
            ScopeState scopeState, boolean persist, SemanticRole role, Function0 onChange) {
        Modifier newModifier;

        if (scopeState != null) {
            newModifier = new ModifierNode(enabled, eventChannel, scopeState, persist, role, onChange);
        } else if (scopeState == null) {
            newModifier = new ModifierNode(enabled, eventChannel, null, persist, role, onChange);
        } else {
            EmptyModifier m = EmptyModifier.INSTANCE;
            if (eventChannel != null) {
                newModifier = ChannelScopes.indication(m, eventChannel, scopeState)
                    .then(new ModifierNode(enabled, eventChannel, null, persist, role, onChange));
            } else {
                newModifier = ModifierFactories.composedModifier(m, new ModifierFactory(scopeState, enabled, persist, role, onChange));
            }
        }

        return modifier.then(newModifier);
    }

    /** The connected profile's dialog: its title (none when not connected), reconnect or turn off, close. */
    public static final void profileDialog(String title, Lambda1 onSelect, Lambda0 onDismiss, Composer $composer, int $changed) {
        UiKit.panel(false, $composer);
        UiKit.line(title != null ? "Connected to " + title : "Not connected", true, $composer);
        if (title != null) {
            UiKit.button("Reconnect", () -> {
                onSelect.invoke(true);
                return onDismiss.invoke();
            }, $composer);
            UiKit.button("Turn off", () -> {
                onSelect.invoke(false);
                return onDismiss.invoke();
            }, $composer);
        }
        UiKit.button("Close", onDismiss, $composer);
        $composer.endNode();
    }
}

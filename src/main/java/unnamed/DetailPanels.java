/*
 * Installs a panel theme around composable content. DrawDetailPanel works out which of its five
 * arguments changed. When anything did, it remembers selection colors derived from the palette's
 * primary color, provides six local values (palette, panel spec, indication, shapes, selection
 * colors, typography) and renders the content wrapped together with the typography.
 * DrawDetailPanelWithDefaults takes shapes and typography from the currently provided locals and
 * the panel spec from DEFAULT_SPEC, then delegates to DrawDetailPanel with translated flags. Both
 * attach a restarter holding their arguments to the group they end.
 */
package unnamed;

public abstract class DetailPanels {
    /**
     * Serves as the local key under which DrawDetailPanel provides the PanelSpec and from which
     * DrawDetailPanelWithDefaults reads it back through consume.
     */
    public static final TextStyleHolder DEFAULT_SPEC;

    static {
        Factories factory = new Factories((byte) 24);
        DEFAULT_SPEC = new TextStyleHolder(factory, (byte) 1);
    }

    public static final void DrawDetailPanel(ColorPalette headerConfig, PanelSpec fillMode, ShapeSet cacheKey,
            TypographySet macro, ComposableLambda content, Composer2 composer2, int changedFlags) {
        composer2.startRestartGroup(904511636);
        int dirtyFlags;
        // changedFlags holds three bits per parameter starting at bit 1, each slot shifted three
        // further than the last. When a slot's low two bits are zero the caller gave no
        // information, so the composer is asked and the slot receives 4 if the value changed or 2
        // if not, scaled by the slot position, e.g. 32 or 16 for the second parameter.
        if ((changedFlags & 6) == 0) {
            dirtyFlags = (composer2.changed(headerConfig) ? 4 : 2) | changedFlags;
        } else {
            dirtyFlags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirtyFlags |= composer2.changed(fillMode) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirtyFlags |= composer2.changed(cacheKey) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirtyFlags |= composer2.changed(macro) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirtyFlags |= composer2.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the "same" bit of all five slots, so the masked value equals 9362
        // only when every slot reports unchanged and bit 0 is clear. Example: a changed
        // headerConfig puts 4 in slot 0, bit 1 is then clear, the masked value drops to 9360, and
        // the second argument becomes true.
        if (composer2.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x2493) != 9362)) {
            composer2.startDefaults();
            // With bit 0 set and valid defaults the defaults group is skipped; no parameter here
            // has a default, so both paths continue with the arguments as given.
            if ((changedFlags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            IndicationSpec panelShape = Indications.create(7, 0.0F);
            long containerColor = headerConfig.primary;
            boolean colorChanged = composer2.changedLong(containerColor);
            Object remembered = composer2.rememberedValue();
            // The SelectionColors pair (the primary color and a copy of it with alpha 0.4) is
            // built on first composition, when the slot holds EMPTY, and rebuilt only when the
            // primary color's long value changes.
            if (colorChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new SelectionColors(containerColor, ColorOps.copyAlpha(0.4F, containerColor));
                composer2.updateRememberedValue(remembered);
            }
            ProvidedLocal[] provided = new ProvidedLocal[6];
            SelectionColors selectionColors = (SelectionColors) remembered;
            provided[0] = ColorSchemeLocals.LocalColorScheme.provides(headerConfig);
            provided[1] = DetailPanels.DEFAULT_SPEC.provides(fillMode);
            provided[2] = IndicationLocals.LocalIndication.provides(panelShape);
            provided[3] = ShapeLocals.LocalShapes.provides(cacheKey);
            provided[4] = SelectionLocals.LocalSelectionColors.provides(selectionColors);
            provided[5] = TypographyTokens.LocalTypography.provides(macro);
            // All six provided values are in scope for the ThemedContent lambda, which receives
            // the typography as well as the caller's content.
            SharedUtils.provideLocals(provided,
                    Buffers.composableLambda(-1750539308, new ThemedContent(macro, content, (byte) 2), composer2),
                    composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        // A null scope means nothing is registered; otherwise the updater captures the same five
        // arguments and the caller's original changedFlags, not the computed dirty flags.
        if (endRestartGroup != null) {
            endRestartGroup.updater = new PanelRestarter(headerConfig, fillMode, cacheKey, macro, content, changedFlags,
                    (byte) 0);
        }
    }

    public static final void DrawDetailPanelWithDefaults(ColorPalette headerConfig, ShapeSet cacheKey,
            TypographySet macro, ComposableLambda content, Composer2 composer2, int changedFlags) {
        composer2.startRestartGroup(-449719819);
        int dirtyFlags;
        if ((changedFlags & 6) == 0) {
            dirtyFlags = (composer2.changed(headerConfig) ? 4 : 2) | changedFlags;
        } else {
            dirtyFlags = changedFlags;
        }
        // Here slot 1 belongs to cacheKey and slot 2 to macro; when the caller gave no information
        // they are marked unchanged (0x10, 0x80) without asking the composer.
        if ((changedFlags & 0x30) == 0) {
            dirtyFlags |= 0x10;
        }
        if ((changedFlags & 0x180) == 0) {
            dirtyFlags |= 0x80;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirtyFlags |= composer2.changedInstance(content) ? 2048 : 1024;
        }
        ShapeSet shapes;
        TypographySet typography;
        // 0x493 covers bit 0 and the "same" bits of the four slots, so the masked flags equal 1170
        // only when all four report unchanged and bit 0 is clear.
        if (composer2.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {
            composer2.startDefaults();
            int defaultsFlags;
            // On a restart with valid defaults the passed shapes and typography are kept;
            // otherwise they are read from LocalShapes and LocalTypography, so the caller's
            // cacheKey and macro are not used on that path. Either way bits 4 to 9, the slots of
            // those two parameters, are cleared.
            if ((changedFlags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                defaultsFlags = dirtyFlags & ~0x3f0;
                shapes = cacheKey;
                typography = macro;
            } else {
                shapes = (ShapeSet) composer2.consume(ShapeLocals.LocalShapes);
                typography = (TypographySet) composer2.consume(TypographyTokens.LocalTypography);
                defaultsFlags = dirtyFlags & ~0x3f0;
            }
            composer2.endDefaults();
            // The flags are remapped to DrawDetailPanel's layout: headerConfig's slot (0xe) stays,
            // content's slot moves from bits 10–12 to 13–15 by shifting three, and the spec,
            // shapes and typography slots stay zero so DrawDetailPanel asks the composer about
            // them. Example: a changed content gives 2048 here, which becomes 16384,
            // DrawDetailPanel's changed value for content.
            DrawDetailPanel(headerConfig, (PanelSpec) composer2.consume(DEFAULT_SPEC), shapes, typography, content,
                    composer2, defaultsFlags << 3 & 0xe000 | defaultsFlags & 0xe);
        } else {
            composer2.skipToGroupEnd();
            shapes = cacheKey;
            typography = macro;
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        // The restarter stores shapes and typography as resolved above, which are the arguments
        // themselves on both skip paths.
        if (endRestartGroup != null) {
            endRestartGroup.updater = new DefaultsRestarter(headerConfig, shapes, typography, content, changedFlags,
                    (byte) 6);
        }
    }
}

/*
 * One fr0 implementation shared by many call sites: the kind byte chooses which function invoke
 * forwards to. The three Object fields carry that function's arguments and are cast back to their
 * real types inside each case. invoke always treats its first argument as the j00 composer and
 * returns b23.a. Only kind 10 reads the second argument, and it lays out its content inline
 * instead of delegating. Kinds come either from an explicit byte or from the overloads fixed to
 * kinds 4, 7, 11 and 17, so what each field holds depends on the kind it was built with.
 */
package unnamed;

import com.calbevo.khgg.core.model.ImportResult;

public final class ImportResultContent implements fr0 {
   /**
    * What this holds depends on kind: for example, a RunnerState for kind 0, a ChatItem for kind
    * 8, and a String for kind 6, kind 10 and the default case.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Usually turned into changedFlags | 1 before the call to tu0.E. Kinds 1, 6, 11 and 17 pass it
    * as a plain argument instead, and kind 10 shows it as the last stat value.
    */
   public final int changedFlags;

   /**
    * Values 0 to 17 select explicit cases; any other value falls to the default case.
    */
   public final byte kind;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      int changedFlags = this.changedFlags;
      Object third = this.third;
      Object second = this.second;
      b23 unit = b23.a;
      Object first = this.first;

      switch(kind) {
         case 0: {
            RunnerState state = (RunnerState)first;
            FontSize fontSize = (FontSize)second;
            sy content = (sy)third;
            j00 composer = (j00)composerArg;
            // Bit 0 is set before tu0.E: with changedFlags 6, the call receives 7. Most cases
            // below follow the same pattern.
            CoroutineRunner.content(state, fontSize, content, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 1: {
            qq0 action = (qq0)first;
            br0 callback = (br0)second;
            TeamManageViewModel viewModel = (TeamManageViewModel)third;
            j00 composer = (j00)composerArg;
            // Here tu0.E gets the constant 1, and changedFlags travels as the first ordinary
            // argument of ClientContentSet.content.
            int flags = tu0.E(1);
            ClientContentSet.content(changedFlags, action, callback, viewModel, composer, flags);
            return unit;
         }
         case 2: {
            fr0 body = (fr0)first;
            qq0 firstAction = (qq0)second;
            qq0 secondAction = (qq0)third;
            j00 composer = (j00)composerArg;
            z03.g(body, firstAction, secondAction, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 3: {
            bl1 modifier = (bl1)first;
            c52 style = (c52)second;
            sy content = (sy)third;
            j00 composer = (j00)composerArg;
            j70.d(modifier, style, content, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 4: {
            PhoneRequest request = (PhoneRequest)first;
            uo1 state = (uo1)second;
            sy content = (sy)third;
            j00 composer = (j00)composerArg;
            AppUiUtils.content(request, state, content, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 5: {
            qq0 firstAction = (qq0)first;
            qq0 secondAction = (qq0)second;
            ClientContactController controller = (ClientContactController)third;
            j00 composer = (j00)composerArg;
            TeamClientUi.content(firstAction, secondAction, controller, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 6: {
            String text = (String)first;
            br0 callback = (br0)second;
            qq0 action = (qq0)third;
            j00 composer = (j00)composerArg;
            // The constant 433 goes to tu0.E, while changedFlags is the first argument to l6.c.
            int flags = tu0.E(433);
            l6.c(changedFlags, text, callback, action, composer, flags);
            return unit;
         }
         case 7: {
            sy content = (sy)third;
            j00 composer = (j00)composerArg;
            // Unlike the other cases, bit 0 is set after tu0.E rather than before it; for
            // changedFlags 6 this gives tu0.E(6) | 1.
            content.k(first, second, composer, tu0.E(changedFlags) | 1);
            return unit;
         }
         case 8: {
            ChatItem item = (ChatItem)first;
            bl1 modifier = (bl1)second;
            sy content = (sy)third;
            j00 composer = (j00)composerArg;
            ChatItemLayouts.content(item, modifier, content, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 9: {
            ql scope = (ql)first;
            ActionSpec spec = (ActionSpec)second;
            qq0 action = (qq0)third;
            j00 composer = (j00)composerArg;
            ActionSpecLayouts.content(scope, spec, action, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 10: {
            String targetName = (String)first;
            qq0 onConfirm = (qq0)second;
            ImportResult result = (ImportResult)third;
            j00 composer = (j00)composerArg;
            // Only this case reads the second invoke argument, and it must be an Integer or the
            // cast fails.
            int changed = (Integer)changedArg;
            // For changed 2, T receives (0, false); for changed 3, it receives (1, true). When T
            // returns false, none of the card below is built, and only W runs.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               yk1 modifier = yk1.a;
               // The card chain is built from the innermost call outward. The yv.c value is kept
               // in cardColor because the confirm label reuses it.
               bl1 cardShape = j70.l(vh1.M(hk2.c(modifier, 1.0F), 28.0F, 0.0F, 2), jb2.a(14.0F));
               long cardColor = yv.c;
               dw0 shape = z03.j;
               bl1 card = vh1.O(j70.i(cardShape, cardColor, shape), 0.0F, 0.0F, 0.0F, 18.0F, 7);
               bg verticalArrangement = l6.c_2;
               tm horizontalAlignment = rs0.p;
               mw cardColumn = kw.a(verticalArrangement, horizontalAlignment, composer, 0);
               // Each child node below repeats the same steps. It reads Long.hashCode(composer.T)
               // and composer.l(), passes its modifier through vh1.F, and calls g0. It then calls
               // k(nodeFactory) when composer.S is true, or p0 otherwise. Last, it applies the
               // policy, locals, hash and modifier setters in that order. There are eight such
               // blocks, each matched by one later composer.p(true).
               int hash = Long.hashCode(composer.T);
               tz1 locals = composer.l();
               bl1 materialized = vh1.F(composer, card);
               w00 nodeFactory = zz.b;
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }
               pb policySetter = zz.f;
               nu0.I(composer, policySetter, cardColumn);
               pb localsSetter = zz.e;
               nu0.I(composer, localsSetter, locals);
               Integer hashKey = hash;
               pb hashSetter = zz.g;
               // This first node passes the hash through nu0.y and nu0.E separately; later nodes
               // hand the same pieces to i32.u in one call.
               nu0.y(composer, hashKey, hashSetter);
               r2 hashUpdater = zz.h;
               nu0.E(composer, hashUpdater);
               pb modifierSetter = zz.d;
               nu0.I(composer, modifierSetter, materialized);
               long titleSize = av0.B(18);
               up0 titleWeight = up0.f;
               long titleColor = AppColors.textPrimary;
               tm centerAlignment = rs0.q;
               kv2.b("\u5bfc\u5165\u5b8c\u6210", vh1.O(new wv0(centerAlignment), 0.0F, 20.0F, 0.0F, 0.0F, 13), titleColor, titleSize, titleWeight, 0L,
                       null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
               // The subtitle appears only when cp2.p0(targetName) is false. Each branch calls c0
               // with its own key, and both paths reach the single composer.p(false) that follows.
               if (!cp2.p0(targetName)) {
                  composer.c0(-1244171955);
                  String subtitle = "\u5df2\u5bfc\u5165\u5230\u300c" + targetName + "\u300d";
                  long subtitleSize = av0.B(13);
                  long subtitleColor = AppColors.textSecondary;
                  kv2.b(subtitle, vh1.O(new wv0(centerAlignment), 24.0F, 6.0F, 24.0F, 0.0F, 8), subtitleColor, subtitleSize, null, 0L, null, 0L, 2,
                          false, 1, 0, null, composer, 24960, 24960, 241640);
               } else {
                  composer.c0(-1255809479);
               }
               composer.p(false);
               bl1 panelShape = j70.l(vh1.L(hk2.c(modifier, 1.0F), 16.0F, 14.0F), jb2.a(10.0F));
               long successColor = AppColors.success;
               // The panel background is derived from successColor through yv.b(0.08F, ...), so
               // the panel and the success figures share one colour value.
               bl1 panel = vh1.M(j70.i(panelShape, yv.b(0.08F, successColor), shape), 0.0F, 16.0F, 1);
               vm boxAlignment = rs0.h;
               ci1 panelBox = zn.c(boxAlignment, false);
               int panelHash = Long.hashCode(composer.T);
               tz1 panelLocals = composer.l();
               bl1 panelMaterialized = vh1.F(composer, panel);
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }
               nu0.I(composer, policySetter, panelBox);
               nu0.I(composer, localsSetter, panelLocals);
               i32.u(panelHash, composer, hashSetter, composer, hashUpdater);
               nu0.I(composer, modifierSetter, panelMaterialized);
               // The panel column uses centerAlignment and flag 48, whereas the card column uses
               // horizontalAlignment and 0.
               mw panelColumn = kw.a(verticalArrangement, centerAlignment, composer, 48);
               int panelColumnHash = Long.hashCode(composer.T);
               tz1 panelColumnLocals = composer.l();
               bl1 panelColumnMaterialized = vh1.F(composer, modifier);
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }
               nu0.I(composer, policySetter, panelColumn);
               nu0.I(composer, localsSetter, panelColumnLocals);
               i32.u(panelColumnHash, composer, hashSetter, composer, hashUpdater);
               nu0.I(composer, modifierSetter, panelColumnMaterialized);
               // result.getSuccess() is turned into text with String.valueOf, so a count of 0 is
               // still shown as 0.
               kv2.b(String.valueOf(result.getSuccess()), null, successColor, av0.B(32), titleWeight, 0L, null, 0L, 0, false, 0,
                       0, null, composer, 1597824, 0, 262058);
               long captionSize = av0.B(13);
               kv2.b("\u6761\u5bfc\u5165\u6210\u529f", vh1.O(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), successColor, captionSize, null, 0L,
                       null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
               // These two p(true) calls match the panel column block and the panel box block,
               // innermost first.
               composer.p(true);
               composer.p(true);
               bl1 grid = vh1.M(hk2.c(modifier, 1.0F), 16.0F, 0.0F, 2);
               // The grid column and all three rows use an eg built from 8F and new zf((byte) 0).
               mw gridColumn = kw.a(new eg(8.0F, new zf((byte) 0)), horizontalAlignment, composer, 6);
               int gridHash = Long.hashCode(composer.T);
               tz1 gridLocals = composer.l();
               bl1 gridMaterialized = vh1.F(composer, grid);
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }
               nu0.I(composer, policySetter, gridColumn);
               nu0.I(composer, localsSetter, gridLocals);
               i32.u(gridHash, composer, hashSetter, composer, hashUpdater);
               nu0.I(composer, modifierSetter, gridMaterialized);
               bl1 firstRow = hk2.c(modifier, 1.0F);
               eg rowSpacing = new eg(8.0F, new zf((byte) 0));
               um rowAlignment = rs0.m;
               sb2 firstRowPolicy = rb2.a(rowSpacing, rowAlignment, composer, 6);
               int firstRowHash = Long.hashCode(composer.T);
               tz1 firstRowLocals = composer.l();
               bl1 firstRowMaterialized = vh1.F(composer, firstRow);
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }
               nu0.I(composer, policySetter, firstRowPolicy);
               nu0.I(composer, localsSetter, firstRowLocals);
               i32.u(firstRowHash, composer, hashSetter, composer, hashUpdater);
               nu0.I(composer, modifierSetter, firstRowMaterialized);
               // Six stat cells fill three rows of two: repeat, empty, silent, risk, fail and the
               // total. Every cell gets the same rowScope.a(modifier, 1.0F, true) and flag 390,
               // and they differ only in label, count and colour.
               int repeat = result.getRepeat();
               long repeatColor = h52.d(4284181370L);
               ub2 rowScope = ub2.a;
               StatCells.statCell("\u6d88\u9664\u91cd\u590d", repeat, repeatColor, rowScope.a(modifier, 1.0F, true), composer, 390);
               int empty = result.getEmpty();
               long primaryColor = AppColors.primary;
               StatCells.statCell("\u6d88\u9664\u7a7a\u53f7", empty, primaryColor, rowScope.a(modifier, 1.0F, true), composer, 390);
               // Each row block is followed by exactly one p(true) before the next row starts.
               composer.p(true);
               bl1 secondRow = hk2.c(modifier, 1.0F);
               sb2 secondRowPolicy = rb2.a(new eg(8.0F, new zf((byte) 0)), rowAlignment, composer, 6);
               int secondRowHash = Long.hashCode(composer.T);
               tz1 secondRowLocals = composer.l();
               bl1 secondRowMaterialized = vh1.F(composer, secondRow);
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }
               nu0.I(composer, policySetter, secondRowPolicy);
               nu0.I(composer, localsSetter, secondRowLocals);
               i32.u(secondRowHash, composer, hashSetter, composer, hashUpdater);
               nu0.I(composer, modifierSetter, secondRowMaterialized);
               StatCells.statCell("\u6d88\u9664\u6c89\u9ed8", result.getSilent(), h52.d(4286278574L), rowScope.a(modifier, 1.0F, true),
                       composer, 390);
               StatCells.statCell("\u6d88\u9664\u98ce\u9669", result.getRisk(), AppColors.warning, rowScope.a(modifier, 1.0F, true), composer, 390);
               composer.p(true);
               bl1 thirdRow = hk2.c(modifier, 1.0F);
               sb2 thirdRowPolicy = rb2.a(new eg(8.0F, new zf((byte) 0)), rowAlignment, composer, 6);
               int thirdRowHash = Long.hashCode(composer.T);
               tz1 thirdRowLocals = composer.l();
               bl1 thirdRowMaterialized = vh1.F(composer, thirdRow);
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }
               nu0.I(composer, policySetter, thirdRowPolicy);
               nu0.I(composer, localsSetter, thirdRowLocals);
               i32.u(thirdRowHash, composer, hashSetter, composer, hashUpdater);
               nu0.I(composer, modifierSetter, thirdRowMaterialized);
               StatCells.statCell("\u6d88\u9664\u9519\u8bef", result.getFail(), AppColors.error, rowScope.a(modifier, 1.0F, true), composer, 390);
               long totalColor = AppColors.textSecondary;
               bl1 totalModifier = rowScope.a(modifier, 1.0F, true);
               // The total cell shows this.changedFlags rather than a value from result. Whatever
               // was passed as changedFlags when this kind 10 instance was built appears as this
               // count.
               StatCells.statCell("\u5408\u8ba1\u8fc7\u6ee4", this.changedFlags, totalColor, totalModifier, composer, 390);
               // These calls match the third row block and then the grid column block.
               composer.p(true);
               composer.p(true);
               // onConfirm reaches only z03.v here and is used nowhere else in this case.
               bl1 button = z03.v(15, onConfirm,
                       j70.i(j70.l(hk2.e(hk2.c(vh1.O(modifier, 16.0F, 16.0F, 16.0F, 0.0F, 8), 1.0F), 40.0F),
                       jb2.a(8.0F)), primaryColor, shape), null, false);
               ci1 buttonBox = zn.c(boxAlignment, false);
               int buttonHash = Long.hashCode(composer.T);
               tz1 buttonLocals = composer.l();
               bl1 buttonMaterialized = vh1.F(composer, button);
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }
               nu0.I(composer, policySetter, buttonBox);
               nu0.I(composer, localsSetter, buttonLocals);
               i32.u(buttonHash, composer, hashSetter, composer, hashUpdater);
               nu0.I(composer, modifierSetter, buttonMaterialized);
               // The label colour is cardColor, the same yv.c value that was passed to the card's
               // j70.i.
               kv2.b("\u786e\u5b9a", null, cardColor, av0.B(15), up0.d, 0L, null, 0L, 0, false, 0, 0, null, composer,
                       1597830, 0, 262058);
               // These calls match the button box block and then the outer card column block,
               // which leaves all eight node blocks matched.
               composer.p(true);
               composer.p(true);
            } else {
               composer.W();
            }
            return unit;
         }
         case 11: {
            na1 slot = (na1)first;
            j00 composer = (j00)composerArg;
            int flags = tu0.E(1);
            // The invoke's second argument is ignored here. changedFlags sits between second and
            // third as a data argument, and tu0.E gets the constant 1.
            av0.d(slot, second, changedFlags, third, composer, flags);
            return unit;
         }
         case 12: {
            ContentHost host = (ContentHost)first;
            sy content = (sy)third;
            j00 composer = (j00)composerArg;
            // Kinds 12 and 14 call render on the object held in first, and pass second through
            // without a cast.
            host.render(second, content, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 13: {
            xc1 owner = (xc1)first;
            EventData data = (EventData)second;
            br0 callback = (br0)third;
            j00 composer = (j00)composerArg;
            EventHostLayouts.content(owner, data, callback, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 14: {
            ReminderContent reminder = (ReminderContent)first;
            sy content = (sy)third;
            j00 composer = (j00)composerArg;
            reminder.render(second, content, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 15: {
            br0 callback = (br0)first;
            fr0 body = (fr0)second;
            bl1 modifier = (bl1)third;
            j00 composer = (j00)composerArg;
            CalendarComponents.content(callback, body, modifier, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 16: {
            CallbackChain chain = (CallbackChain)first;
            Object[] args = (Object[])second;
            br0 callback = (br0)third;
            j00 composer = (j00)composerArg;
            // second must be an Object[] for this kind, or the cast fails.
            chain.render(args, callback, composer, tu0.E(changedFlags | 1));
            return unit;
         }
         case 17: {
            ChangelogItem item = (ChangelogItem)first;
            qq0 firstAction = (qq0)second;
            qq0 secondAction = (qq0)third;
            j00 composer = (j00)composerArg;
            int flags = tu0.E(1);
            // changedFlags is the second data argument of ChangelogDialog.content rather than a
            // flag, and tu0.E gets 1.
            ChangelogDialog.content(item, changedFlags, firstAction, secondAction, composer, flags);
            return unit;
         }
         default: {
            String text = (String)first;
            qq0 firstAction = (qq0)second;
            qq0 secondAction = (qq0)third;
            j00 composer = (j00)composerArg;
            // The argument order differs from the other cases: the flags and composer come first,
            // and the text comes last.
            FilterLabels.content(tu0.E(changedFlags | 1), composer, firstAction, secondAction, text);
            return unit;
         }
      }
   }

   /**
    * General constructor whose kind is chosen by the caller; second is typed br0 here but is
    * stored as a plain Object.
    */
   public ImportResultContent(int changedFlags, Object first, br0 second, Object third, int ignored, byte kind) {
      this.kind = kind;

      this.changedFlags = changedFlags;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds a kind 11 instance; first is the na1 that case 11 hands to av0.d.
    */
   public ImportResultContent(na1 first, Object second, int changedFlags, Object third, int ignored) {
      this.kind = (byte) 11;

      this.first = first;
      this.second = second;
      this.changedFlags = changedFlags;
      this.third = third;
   }

    /**
     * General constructor taking untyped values and an explicit kind; unlike the other overloads,
     * changedFlags follows the three values.
     */
    public ImportResultContent(Object first, Object second, Object third, int changedFlags, byte kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.third = third;
    }

   /**
    * Kind 7 keeps the content block in third, because case 7 calls k on third with first and
    * second as its arguments.
    */
   public ImportResultContent(sy contentBlock, Object first, Object second, int changedFlags) {
      this.kind = (byte) 7;
      this.third = contentBlock;
      this.first = first;
      this.second = second;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 4; the fields line up with the casts in case 4: PhoneRequest, uo1, then sy.
    */
   public ImportResultContent(PhoneRequest $content, uo1 $bindPhoneDialog, sy $actions, int changedFlags) {
      this.kind = (byte) 4;
      this.first = $content;
      this.second = $bindPhoneDialog;
      this.third = $actions;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 17; changedFlags is later passed as the second argument of ChangelogDialog.content.
    */
   public ImportResultContent(ChangelogItem first, int changedFlags, qq0 second, qq0 third, int ignored) {
      this.kind = (byte) 17;
      this.first = first;
      this.changedFlags = changedFlags;
      this.second = second;
      this.third = third;
   }
}

/*
 * Draws a panel with a balance card and, below it, a clickable account card for a promoter, all
 * read from promoterState. draw() emits three nested layout nodes in order: an outer column, the
 * account card and a row inside the card. It closes them in reverse. Both click actions are cached
 * in the composer and rebuilt only when their inputs report a change. The account line falls back
 * to a fixed prompt when no account is set. isBound switches the action label and the account
 * colour.
 */
package unnamed;

import com.calbevo.khgg.core.model.PromoterData;

public final class PromoterPanelContent implements ContentRenderer {
   public final TeamManageViewModel scope;
   /**
    * Fixed at construction; picks both the action label in the row and the colour of the account
    * text.
    */
   public final boolean isBound;
   public final uo1 nameState;
   public final uo1 accountState;
   public final uo1 balanceState;
   public final uo1 unbindState;
   /**
    * Read through getValue several times per draw, so balance, name and account each come from the
    * value current at that read.
    */
   public final uo1 promoterState;

   public PromoterPanelContent(uo1 promoterState, TeamManageViewModel scope, uo1 nameState, uo1 accountState, uo1 balanceState, uo1 unbindState, boolean isBound) {
      this.promoterState = promoterState;
      this.scope = scope;
      this.nameState = nameState;
      this.accountState = accountState;
      this.balanceState = balanceState;
      this.unbindState = unbindState;
      this.isBound = isBound;
   }

   @Override
   public final Object draw(Object scopeArg, Object composerArg, Object flagsArg) {
      j00 composer = (j00) composerArg;
      int flags = (Integer) flagsArg;
      // T decides whether the body is emitted. With flags 16, (16 & 0x11) is 16, so the second
      // argument is false; otherwise it is true. When T returns false, W runs instead.
      if (composer.T(flags & 1, (flags & 0x11) != 16)) {
         yk1 modifier = yk1.a;
         bl1 fillWidth = hk2.c(modifier, 1.0F);
         long background = yv.c;
         dw0 shape = z03.j;
         bl1 outerModifier = vh1.L(j70.i(fillWidth, background, shape), 16.0F, 14.0F);
         bg verticalArrangement = l6.c_2;
         tm horizontalAlignment = rs0.p;
         mw outerPolicy = kw.a(verticalArrangement, horizontalAlignment, composer, 0);
         int outerKeyHash = Long.hashCode(composer.T);
         tz1 outerLocals = composer.l();
         bl1 outerMaterialized = vh1.F(composer, outerModifier);
         w00 nodeFactory = zz.b;
         // Each node is opened the same way: g0, then k with the node factory when composer.S is
         // true, otherwise p0, followed by measure policy, locals, key hash and modifier in that
         // order.
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }
         pb setMeasurePolicy = zz.f;
         nu0.I(composer, setMeasurePolicy, outerPolicy);
         pb setLocals = zz.e;
         nu0.I(composer, setLocals, outerLocals);
         Integer outerKey = outerKeyHash;
         pb setKeyHash = zz.g;
         nu0.y(composer, outerKey, setKeyHash);
         r2 applyKeyHash = zz.h;
         nu0.E(composer, applyKeyHash);
         pb setModifier = zz.d;
         nu0.I(composer, setModifier, outerMaterialized);
         uo1 promoterState = this.promoterState;
         PromoterData promoter = (PromoterData) promoterState.getValue();
         // A null promoter shows a balance of 0.0 rather than skipping the card.
         double balance = promoter != null ? promoter.getBalance() : 0.0;
         boolean promoterChanged = composer.f(promoterState);
         TeamManageViewModel viewModel = this.scope;
         // The | operator, not ||, makes composer.h(viewModel) run even when promoterState already
         // changed, so both inputs are checked on every pass.
         boolean invalid = promoterChanged | composer.h(viewModel);
         Object balanceAction = composer.Q();
         cg empty = d00.a;
         // Q returns the cached action; a new qt0 is built and stored with m0 only when an input
         // changed or the slot still holds the d00.a marker.
         if (invalid || balanceAction == empty) {
            balanceAction = new qt0(viewModel, promoterState, this.nameState, (byte) 3);
            composer.m0(balanceAction);
         }
         PromoterScreenKt.BalanceCard(balance, (Action) balanceAction, composer, 0);
         tu0.i(composer, hk2.e(modifier, 12.0F));
         bl1 cardModifier = j70.i(j70.l(hk2.c(modifier, 1.0F), PromoterScreenKt.cardShape), PromoterScreenKt.cardColor, shape);
         boolean stateChanged = composer.f(promoterState);
         Object bindAction = composer.Q();
         // Only a change of promoterState rebuilds this action; the other three states are
         // captured when it is built.
         if (stateChanged || bindAction == empty) {
            bindAction = new ch(promoterState, this.accountState, this.balanceState, this.unbindState);
            composer.m0(bindAction);
         }
         // The cached action becomes the card's click handler through z03.v, and vh1.K adds 14 to
         // the clickable card.
         bl1 clickableModifier = vh1.K(z03.v(15, (Action) bindAction, cardModifier, null, false), 14.0F);
         mw cardPolicy = kw.a(verticalArrangement, horizontalAlignment, composer, 0);
         int cardKeyHash = Long.hashCode(composer.T);
         tz1 cardLocals = composer.l();
         bl1 cardMaterialized = vh1.F(composer, clickableModifier);
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }
         nu0.I(composer, setMeasurePolicy, cardPolicy);
         nu0.I(composer, setLocals, cardLocals);
         // Receives the same key-hash setter and applier that the outer node used.
         i32.u(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
         nu0.I(composer, setModifier, cardMaterialized);
         um centerVertically = rs0.n;
         sb2 rowPolicy = rb2.a(l6.b, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         tz1 rowLocals = composer.l();
         bl1 rowMaterialized = vh1.F(composer, modifier);
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }
         nu0.I(composer, setMeasurePolicy, rowPolicy);
         nu0.I(composer, setLocals, rowLocals);
         i32.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         nu0.I(composer, setModifier, rowMaterialized);
         long hintColor = TextColors.hint;
         long labelSize = av0.B(12);
         io2 state = promoterState;
         kv2.b("\u652f\u4ed8\u5b9d\u8d26\u53f7", null, hintColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
               262122);
         tu0.i(composer, new c91(1.0F, true));
         PromoterData current = (PromoterData) state.getValue();
         String alipayName;
         if (current != null) {
            alipayName = current.getAlipay_name();
         } else {
            alipayName = null;
         }
         String blank = "";
         if (!cp2.p0(alipayName == null ? "" : alipayName)) {
            // Each branch opens a group with its own key, so showing or hiding the name keeps the
            // structure balanced; the p(false) after the branches closes whichever group was
            // opened.
            composer.c0(1970176101);
            PromoterData latest = (PromoterData) state.getValue();
            String latestName;
            if (latest != null) {
               latestName = latest.getAlipay_name();
            } else {
               latestName = null;
            }
            // The value is read again for display, and a null name becomes the empty string.
            String nameText = latestName != null ? latestName : blank;
            kv2.b(nameText, null, TextColors.primary, av0.B(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
         } else {
            composer.c0(1950905168);
         }
         composer.p(false);
         boolean bound = this.isBound;
         String actionText = bound ? "\u66f4\u6362" : "\u53bb\u7ed1\u5b9a";
         long accentColor = TextColors.accent;
         long actionSize = av0.B(12);
         kv2.b(actionText, vh1.O(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), accentColor, actionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624,
               0, 262120);
         // Closes the row; the card and outer column are closed by the two p(true) calls at the
         // end.
         composer.p(true);
         // The prompt string is used when there is no promoter, when the account is null, or when
         // cp2.p0 returns true for it; otherwise the stored account is shown.
         PromoterData accountData = (PromoterData) state.getValue();
         String alipayAccount;
         if (accountData != null) {
            alipayAccount = accountData.getAlipay_account();
            if (alipayAccount != null) {
               if (cp2.p0(alipayAccount)) {
                  alipayAccount = null;
               }
               if (alipayAccount == null) {
                  alipayAccount = "\u8bf7\u70b9\u51fb\u7ed1\u5b9a\u652f\u4ed8\u5b9d\u8d26\u53f7";
               }
            } else {
               alipayAccount = "\u8bf7\u70b9\u51fb\u7ed1\u5b9a\u652f\u4ed8\u5b9d\u8d26\u53f7";
            }
         } else {
            alipayAccount = "\u8bf7\u70b9\u51fb\u7ed1\u5b9a\u652f\u4ed8\u5b9d\u8d26\u53f7";
         }
         // An unbound account is drawn in the accent colour used by the action label.
         long accountColor = bound ? TextColors.primary : accentColor;
         long accountSize = av0.B(16);
         up0 fontWeight = up0.d;
         kv2.b(alipayAccount, hk2.c(vh1.O(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F), accountColor, accountSize, fontWeight, 0L, new es2(3), 0L, 0,
               false, 0, 0, null, composer, 1597488, 0, 261032);
         long noteSize = av0.B(11);
         tm endAlignment = rs0.r;
         kv2.b("\u4f59\u989d\u5c06\u63d0\u73b0\u5230\u8be5\u652f\u4ed8\u5b9d\u8d26\u53f7",
               vh1.O(new wv0(endAlignment), 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, noteSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
               24582, 0, 262120);
         // Closes the account card, then the next call closes the outer column, matching the three
         // nodes opened above.
         composer.p(true);
         composer.p(true);
      } else {
         composer.W();
      }
      // Returns b23.a on both the emitting and the W paths.
      return b23.a;
   }
}

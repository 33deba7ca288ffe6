/*
 * Packs two captured values and a kind byte into one Action whose run() switches on kind, casts
 * first and second to the types that branch expects, and does one small task: a navigation call, a
 * view-model request, a state write, clipboard and toast output, a search of a slot table, or a
 * merge of settings into a connection. Many branches return b23.a, and some return a computed
 * value or Boolean.TRUE instead. Kind 20 schedules a new instance with kind 21 through the
 * swapped-order constructor, which hands the merged settings box to the later step. Nothing is
 * checked when the object is built, so a kind paired with values of the wrong types fails only
 * when run() executes.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.calbevo.khgg.core.model.AuthData;
import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.core.model.PhoneType;
import com.calbevo.khgg.core.model.ProductItem;
import com.calbevo.khgg.core.model.TeamItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements Action {
   /**
    * Selects the branch in run(); any value outside 0 to 28, negative bytes included, takes the
    * default branch.
    */
   public final byte kind;
   /**
    * Untyped on purpose: each branch casts first and second itself, so the same pair of fields
    * serves every kind.
    */
   public final Object first;
   public final Object second;

   public ActionDispatcher(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      // These locals are shared scratch for several branches: index is the loop counter in kinds 8
      // and 20, and result doubles as a "found" or "has streams" flag in kinds 12 and 20 before it
      // is returned or tested.
      int index = 0;
      nx0[] streams = null;
      pt1 slot = null;
      String token = null;
      Object result = null;
      switch (kind) {
         case 0:
            ((t72) this.first).a = ((Action) this.second).run();
            return b23.a;
         case 1:
            {
               ((ms) this.first).g(this.second);
               return b23.a;
            }
         case 2:
            {
               e33 state = (e33) this.first;
               nq1 navController = (nq1) this.second;
               // h is cleared before navigating, so the flag is already false when the "login"
               // route is requested.
               state.h = false;
               navController.l("login", new q1((byte) 9));
               return b23.a;
            }
         case 3:
            {
               AuthRepository authRepository = (AuthRepository) this.first;
               nq1 navController = (nq1) this.second;
               // A missing auth record and a null token both become "" before the cp2.p0 test, so
               // that test never receives null; when it returns false the "main" route is used,
               // otherwise "login".
               AuthData data = authRepository.getAuthData();
               if (data != null) {
                  token = data.getToken();
                  result = token;
               }
               if (result == null) {
                  token = "";
                  result = token;
               }
               if (!cp2.p0(token)) {
                  q1 options = new q1((byte) 6);
                  nq1.m(navController, "main", wu0.G(options), 4);
               } else {
                  q1 options = new q1((byte) 7);
                  nq1.m(navController, "login", wu0.G(options), 4);
               }
               return b23.a;
            }
         case 4:
            {
               TeamManageViewModel viewModel = (TeamManageViewModel) this.first;
               String value = (String) this.second;
               viewModel.attach(new km1(viewModel, value, null, (byte) 2));
               return b23.a;
            }
         case 5:
            {
               lj viewModel = (lj) this.first;
               // The string is read from the uo1 state when run() executes, not when the action
               // was built, so the latest value is the one sent.
               String value = (String) ((uo1) this.second).getValue();
               viewModel.a(new j4(viewModel, value, null, (byte) 2));
               return b23.a;
            }
         case 6:
            {
               il node = (il) this.first;
               o81 drawScope = (o81) this.second;
               // Recomputes node.w on every run from drawScope.a.c(), the layout direction and the
               // scope itself, overwriting the previous value.
               node.w = node.r.a(drawScope.a.c(), drawScope.getLayoutDirection(), drawScope);
               return b23.a;
            }
         case 7:
            {
               xu2 newValue = (xu2) this.first;
               uo1 state = (uo1) this.second;
               // Writes the new value only when wv2.b reports a difference in the b field or n21.k
               // reports one in the c field; otherwise the state keeps its current object and no
               // write happens.
               if (!wv2.b(newValue.b, ((xu2) state.getValue()).b) || !n21.k(newValue.c, ((xu2) state.getValue()).c)) {
                  state.setValue(newValue);
               }
               return b23.a;
            }
         case 8:
            {
               rv2 holder = (rv2) this.first;
               gd fallback = (gd) this.second;
               // A null holder returns the fallback unchanged. Otherwise a builder seeded with
               // holder.b receives every transform in list order, its b becomes the new holder.b,
               // and that value is returned unless it is null. With an empty transform list
               // holder.b is simply kept.
               if (holder != null) {
                  qm2 transforms = holder.c;
                  boolean empty = transforms.isEmpty();
                  gd current = holder.b;
                  if (!empty) {
                     ls2 builder = new ls2(current);
                     int size = transforms.size();
                     for (; index < size; index++) {
                        ((br0) transforms.get(index)).invoke(builder);
                     }
                     current = builder.b;
                  }
                  holder.b = current;
                  if (current != null) {
                     fallback = current;
                  }
               }
               return fallback;
            }
         case 9:
            {
               q40 scope = (q40) this.first;
               wx2 target = (wx2) this.second;
               // Starts the hm work in scope and reports Boolean.TRUE without waiting for it.
               l6.R(scope, null, new hm(target, null, (byte) 0), 3);
               return Boolean.TRUE;
            }
         case 10:
            {
               ClientListViewModel viewModel = (ClientListViewModel) this.first;
               ClientItem client = (ClientItem) this.second;
               lo2 uiState = viewModel.uiState;
               String phone = client.getPhone();
               if (phone == null) {
                  phone = "";
               }
               // A null phone is turned into "" first, so the cp2.p0 test and the dial call never
               // see null.
               if (cp2.p0(phone)) {
                  uiState.k(null,
                        ClientListUiState.copy((ClientListUiState) uiState.getValue(), false, null, null, 0, "\u53f7\u7801\u4e3a\u7a7a", null, false,
                        0, false, 2031));
               } else {
                  // The ordinal of the dial outcome picks the message: 0 leaves the state alone, 1
                  // and 2 each set their own message, 3 repeats the message used when the phone
                  // fails the cp2.p0 test, and any other ordinal calls hx0.c() and returns null
                  // instead of b23.a.
                  int ordinal = viewModel.callHelper.dial(client.getId(), phone).ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              hx0.c();
                              return result;
                           }
                           uiState.k(null,
                                 ClientListUiState.copy((ClientListUiState) uiState.getValue(), false, null, null, 0, "\u53f7\u7801\u4e3a\u7a7a",
                                 null, false, 0, false, 2031));
                        } else {
                           uiState.k(null,
                                 ClientListUiState.copy((ClientListUiState) uiState.getValue(), false, null, null, 0,
                                 "\u8bf7\u56de\u5230\u5e94\u7528\u540e\u518d\u62e8\u6253", null, false, 0,
                                 false, 2031));
                        }
                     } else {
                        uiState.k(null,
                              ClientListUiState.copy((ClientListUiState) uiState.getValue(), false, null, null, 0,
                              "\u6ca1\u6709\u300c\u7535\u8bdd\u300d\u300c\u901a\u8bdd\u8bb0\u5f55\u300d\u6216\u300c\u7535\u8bdd\u72b6\u6001\u300d\u6743\u9650\uff0c\u8be5\u529f\u80fd\u65e0\u6cd5\u4f7f\u7528",
                              null, false, 0, false, 2031));
                     }
                  }
               }
               // Reached by ordinals 0 to 3 and by the cp2.p0 branch; only the unexpected ordinal
               // returns earlier.
               result = b23.a;
               return result;
            }
         case 11:
            {
               Action action = (Action) this.second;
               n71 owner = (n71) this.first;
               // The captured action runs before owner.f.a(), so anything it changes is already in
               // place when that call follows.
               action.run();
               owner.f.a();
               return b23.a;
            }
         case 12:
            {
               q00 owner = (q00) this.first;
               Object target = this.second;
               j00 composer = owner.a;
               // The search compares by identity: a match is the target object itself or an m82
               // whose a field is that same object.
               fl2 slotTable = composer.c_2;
               el2 reader = slotTable.c();
               search: {
                  foundInNode: {
                     try {
                        int nextGroup;
                        // Each group is checked in two steps: when reader.l reports a node, the
                        // node alone is compared and a hit records (group, null); otherwise each
                        // slot of the group is compared and a hit records (group, slotIndex).
                        groups: for (int group = 0; group < slotTable.b; group = nextGroup) {
                           checkNode: {
                              if (reader.l(group)) {
                                 Object node = reader.n(group);
                                 if (node != target) {
                                    m82 holder;
                                    if (node instanceof m82) {
                                       holder = (m82) node;
                                    } else {
                                       holder = null;
                                    }
                                    if ((holder != null ? holder.a : null) != target) {
                                       break checkNode;
                                    }
                                 }
                                 slot = new pt1(group, null);
                                 break foundInNode;
                              }
                           }
                           int[] groupData = reader.b;
                           int slotStart = hl2.c(groupData, group);
                           nextGroup = group + 1;
                           // The slot count is the start of the next group's slots, taken from
                           // index 4 of that group's five-int record, minus this group's start;
                           // the last group uses reader.e as its end instead.
                           int slotCount = (nextGroup < reader.c ? groupData[nextGroup * 5 + 4] : reader.e) - slotStart;
                           int slotIndex = 0;
                           while (slotIndex < slotCount) {
                              Object value = reader.h(group, slotIndex);
                              if (value != target) {
                                 m82 holder;
                                 if (value instanceof m82) {
                                    holder = (m82) value;
                                 } else {
                                    holder = null;
                                 }
                                 if ((holder != null ? holder.a : null) != target) {
                                    slotIndex++;
                                    continue;
                                 }
                              }
                              slot = new pt1(group, slotIndex);
                              result = slot;
                              break groups;
                           }
                        }
                        // Leaving normally skips the assignment below, so result stays null when
                        // nothing matched and keeps the slot set in the inner loop when a slot
                        // matched.
                        break search;
                     } finally {
                        // The reader is closed on every exit from the search, including a break
                        // out of the labelled blocks or an exception.
                        reader.c();
                     }
                  }
                  // Only the node match reaches this line; it copies the (group, null) slot into
                  // result.
                  result = slot;
               }
               List list;
               if (result != null) {
                  int groupIndex = slot.a;
                  Integer slotIndex = slot.b;
                  // A second reader is opened for building the path and is closed in its own
                  // finally, separate from the search reader.
                  el2 pathReader = slotTable.c();
                  ArrayList path;
                  try {
                     path = n21.N(pathReader, groupIndex, slotIndex);
                  } finally {
                     pathReader.c();
                  }
                  list = uv.s0(path, composer.J());
               } else {
                  // With no match the result wraps bi0.a instead of a path.
                  list = bi0.a;
               }
               return new wz(list);
            }
         case 13:
            {
               Context context = (Context) this.first;
               String phone = ((ClientItem) this.second).getPhone();
               String text = phone == null ? "" : phone;
               // "clipboard" is the value of Context.CLIPBOARD_SERVICE; a null phone is copied as
               // "".
               Object systemService = context.getSystemService("clipboard");
               ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("khgg", text));
               // Duration 0 is Toast.LENGTH_SHORT.
               Toast.makeText(context, "\u53f7\u7801\u5df2\u590d\u5236\u5230\u526a\u5207\u677f", 0).show();
               return b23.a;
            }
         case 14:
            {
               Action action = (Action) this.second;
               ((uo1) this.first).setValue(Boolean.FALSE);
               action.run();
               return b23.a;
            }
         case 15:
            {
               // The second action is run first, its result is cast to u71 and passed to f, and
               // tu0.D turns that into the long wrapped by the returned k11.
               long packed = tu0.D(((qs2) this.first).f((u71) ((Action) this.second).run()));
               return new k11(packed);
            }
         case 16:
            {
               xs2 owner = (xs2) this.first;
               ql argument = (ql) this.second;
               owner.d.invoke(argument);
               return b23.a;
            }
         case 17:
            ((t72) this.first).a = h52.G((to0) this.second, l02.a);
            return b23.a;
         case 18:
            {
               TeamManageViewModel viewModel = (TeamManageViewModel) this.first;
               TeamItem team = (TeamItem) this.second;
               viewModel.attach(new j4(viewModel, team, null, (byte) 9));
               return b23.a;
            }
         case 19:
            {
               fx0 connection = (fx0) this.first;
               nx0 stream = (nx0) this.second;
               try {
                  // lets the catch below compile; the callee may throw IOException without declaring it
                  if (false) {
                     throw (IOException) null;
                  }
                  // If this call throws IOException, the failure is logged and the stream is
                  // closed with PROTOCOL_ERROR; a second IOException during that close is
                  // swallowed.
                  connection.a.c(stream);
               } catch (IOException e) {
                  s02 platform = s02.a;
                  platform.i("Http2Connection.Listener failure for " + connection.c, 4, e);
                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     stream.c(ej0.PROTOCOL_ERROR, e);
                  } catch (IOException ignored) {
                     // the stream is being closed anyway
                  }
               }
               return b23.a;
            }
         case 20:
            {
               bi reader = (bi) this.first;
               si2 incoming = (si2) this.second;
               // A t72 box holds the merged settings so the same object can be applied here and
               // passed to the scheduled kind-21 instance.
               t72 mergedRef = new t72();
               fx0 connection = (fx0) reader.c;
               long delta;
               // Locks are taken in the order connection.w then connection; the connection monitor
               // is released before the write below, while connection.w is held for the whole
               // block.
               synchronized (connection.w) {
                  synchronized (connection) {
                     si2 previous = connection.r;
                     si2 merged = new si2();
                     // Copies every id whose bit is set in the previous mask, then lets incoming
                     // overwrite. Example: previous has ids 1 and 4, incoming has ids 4 and 7, so
                     // merged has 1, 4 and 7, with id 4 taken from incoming. Only ids 0 to 9 are
                     // examined.
                     for (int id = 0; id < 10; id++) {
                        if ((1 << id & previous.a) != 0) {
                           merged.b(id, previous.b[id]);
                        }
                     }
                     for (int id = 0; id < 10; id++) {
                        if ((1 << id & incoming.a) != 0) {
                           merged.b(id, incoming.b[id]);
                        }
                     }
                     mergedRef.a = merged;
                     // The difference of a() between merged and previous settings; it is zero when
                     // a() is unchanged, and then no stream is touched.
                     delta = (long) merged.a() - previous.a();
                     if (delta != 0L && !connection.b.isEmpty()) {
                        // The stream array is copied while the connection is locked, so the later
                        // loop works on a fixed snapshot.
                        streams = (nx0[]) connection.b.values().toArray(new nx0[0]);
                        result = streams;
                     }
                     si2 applied = (si2) mergedRef.a;
                     connection.r = applied;
                     // Built with the swapped constructor, so the kind-21 instance holds
                     // connection in second and the settings box in first.
                     yr2.b(connection.j, connection.c + " onSettings", new ActionDispatcher(connection, mergedRef, (byte) 21, false));
                  }
                  try {
                     // An IOException here shuts the connection down through connection.b with
                     // PROTOCOL_ERROR for both codes instead of propagating.
                     connection.w.b((si2) mergedRef.a);
                  } catch (IOException e) {
                     ej0 error = ej0.PROTOCOL_ERROR;
                     connection.b(error, error, e);
                  }
               }
               // Each stream's e is adjusted under that stream's own monitor, outside both
               // connection locks; waiting threads are woken only when delta is positive.
               if (result != null) {
                  int length = streams.length;
                  for (; index < length; index++) {
                     nx0 stream = streams[index];
                     synchronized (stream) {
                        stream.e += delta;
                        if (delta > 0L) {
                           stream.notifyAll();
                        }
                     }
                  }
               }
               return b23.a;
            }
         case 21:
            {
               // The fields are read in swapped order because kind 20 builds this instance with
               // the four-argument constructor.
               fx0 connection = (fx0) this.second;
               t72 settingsRef = (t72) this.first;
               connection.a.a(connection, (si2) settingsRef.a);
               return b23.a;
            }
         case 22:
            {
               xg1 host = (xg1) this.first;
               Context context = (Context) this.second;
               wa0 action = new wa0(host, (byte) 1);
               // The wa0 action is created before the check but runs only when oh1.t accepts the
               // context; otherwise a toast with duration 1, Toast.LENGTH_LONG, shows the text
               // from oh1.I().
               if (!oh1.t(context)) {
                  Toast.makeText(context, oh1.I(), 1).show();
               } else {
                  action.run();
               }
               return b23.a;
            }
         case 23:
            {
               ((br0) this.first).invoke(String.valueOf(((PhoneType) this.second).getId()));
               return b23.a;
            }
         case 24:
            {
               tc2 host = (tc2) this.first;
               oc2 spec = (oc2) this.second;
               return new cb1(host, ci0.a, spec);
            }
         case 25:
            {
               PhoneType phoneType = (PhoneType) this.first;
               ((ey1) this.second).h(phoneType.getId());
               return b23.a;
            }
         case 26:
            {
               kc1 viewModel = (kc1) this.first;
               // Nothing happens while the uo1 flag is true, or while the current ic1 has a or b
               // set.
               if (!(Boolean) ((uo1) this.second).getValue()) {
                  lo2 uiState = viewModel.c;
                  if (!((ic1) uiState.getValue()).a && !((ic1) uiState.getValue()).b) {
                     // The new ic1 value is written first, with the second boolean argument true,
                     // so the a and b check above holds while the job started below is still
                     // running.
                     uiState.k(null,
                           ic1.a((ic1) uiState.getValue(), false, true, null, null, null, false, null, null, null,
                           501));
                     // The previous job, if any, receives c(null) before the replacement is
                     // launched and stored in viewModel.e.
                     b41 job = viewModel.e;
                     if (job != null) {
                        job.c(null);
                     }
                     viewModel.e = l6.R(vh1.z(viewModel), null, new g8(viewModel, null, (byte) 2), 3);
                  }
               }
               return b23.a;
            }
         case 27:
            {
               rj2 sheetState = (rj2) this.first;
               q40 scope = (q40) this.second;
               // Launches the mk1 work only when the sheet's d.d predicate accepts
               // PartiallyExpanded, yet returns Boolean.TRUE either way.
               if ((Boolean) sheetState.d.d.invoke(sj2.PartiallyExpanded)) {
                  l6.R(scope, null, new mk1(sheetState, null, (byte) 7), 3);
               }
               return Boolean.TRUE;
            }
         case 28:
            {
               ProductItem product = (ProductItem) this.first;
               ((ey1) this.second).h(product.getId());
               return b23.a;
            }
         default:
            {
               // Handles every kind without its own case: attaches the dm1 request first, then
               // runs the captured action.
               TeamManageViewModel viewModel = (TeamManageViewModel) this.first;
               Action action = (Action) this.second;
               viewModel.attach(new dm1(viewModel, null, (byte) 4));
               action.run();
               return b23.a;
            }
      }
   }

   // Takes the two captured values in reverse order.
   public ActionDispatcher(Object second, Object first, byte kind, boolean swapped) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }
}

/*
 * Home screen that loads the user's number libraries from the server and lets the user open,
 * create, delete, reorder and bulk-import numbers into them. The fields list, listOrigin, listFlag
 * and listFName are rebuilt together by getPhoneType after each successful load. RecyclerAdapter
 * draws list and reads per-row flags from listFlag at the same index, so the two must stay the
 * same length. The bottom toolbar works in either a delete mode or a drag-to-sort mode, and
 * confirming either one ends in a server call followed by a reload through getPhoneType. Each
 * network call runs on the RxJava io scheduler, turns a caught failure into the sentinel string
 * "s", and handles the reply on the main thread, mostly by its status code.
 */
package com.calbevo.khgg.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.calbevo.khgg.activity.NumberActivity;
import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.adapter.DeleteDirAdapter;
import com.calbevo.khgg.adapter.RecyclerAdapter;
import com.calbevo.khgg.mView.HomeView;
import com.calbevo.khgg.model.CheckPrice;
import com.calbevo.khgg.model.InsertPhones;
import com.calbevo.khgg.model.MyImport;
import com.calbevo.khgg.model.PhoneType;
import com.calbevo.khgg.model.RecBean;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.model.Upload_sort;
import com.calbevo.khgg.network.OkHttp;
import com.calbevo.khgg.others.OnlineReportListCallback;
import com.calbevo.khgg.others.Permissions;
import com.calbevo.khgg.others.SpUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Response;

/**
 * Handed to RecyclerAdapter as its HomeView together with list and listFlag. Its own state is the
 * set of lists below plus the mode flags.
 */
public class HomeFragment extends Fragment implements HomeView {

  private RecyclerView mRecyclerView;
  private RecyclerAdapter mAdapter;
  private TextView deleteBtn;

  /**
   * isEditable is true only while delete mode is active; in that mode a row tap toggles its check
   * instead of opening the library.
   */
  private boolean isEditable, isSort;

  private PopupWindow popupWindow;
  /**
   * Holds one RecBean per entry of list, at the same index, with that row's checked,
   * checkbox-visible and sort-mode flags.
   */
  private List<RecBean> listFlag = new ArrayList<>();
  /**
   * Libraries in display order. The adapter holds this same list object, so clearing and refilling
   * it, then calling notifyDataSetChanged, is how the screen is updated.
   */
  private List<PhoneType.DataBean> list = new ArrayList<>();
  private SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Price data filled by getCheckPrice. It starts as an empty DataBean, so the import price tip
   * has an object to read before the first response arrives.
   */
  private CheckPrice.DataBean checkPrice = new CheckPrice.DataBean();
  /**
   * The dialog most recently built by showDialog, showDialogOnlyName or showDelete. addPhoneType
   * and deletePhoneType dismiss whatever this holds when their response arrives.
   */
  private AlertDialog dialog;
  /**
   * A copy of the loaded order with one blank DataBean appended at the end. The close button
   * restores list from its first listFlag.size() entries.
   */
  private List<PhoneType.DataBean> listOrigin = new ArrayList<>();
  /**
   * Loading dialog shared by import, creation and deletion. Each operation replaces it with a new
   * one.
   */
  private ProgressDialog progressDialog;
  /**
   * Raw lines to import. The import confirm fills it from editNum, and insertPhones reads it on
   * the io thread.
   */
  private List<String> listNum = new ArrayList<>();
  /**
   * Names offered as import targets: every loaded library name except the last. It is empty when
   * fewer than two libraries are loaded.
   */
  private List<String> listFName = new ArrayList<>();
  /**
   * Number box of the import dialog that is currently open. It is null until showImport first
   * runs, so setList only works after showImport.
   */
  private EditText editNum;
  private LinearLayout mToolbar;
  /**
   * Built once in initView and attached to the recycler only while sort mode is on.
   */
  private ItemTouchHelper itemTouchHelper;
  private ImageView actionButton;
  private ActivityResultLauncher<Intent> launcher;

  /**
   * Index of the chosen import target. It is used both in listFName and in list, which line up
   * because listFName holds the names of list in the same order.
   */
  private int spinnerSelectI = 0;

  public static HomeFragment newInstance() {
    Bundle args = new Bundle();
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // initView must run before initData, because initData uses mAdapter and getPhoneType posts to
    // swipeRefreshLayout, and initView creates both.
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    initView(view);
    initData();
    // Starts NumberActivity, and when it returns result code 200 with a "nums" list, opens a fresh
    // import dialog already filled with those numbers.
    launcher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
              @Override
              public void onActivityResult(ActivityResult result) {
                // Other result codes, such as the platform's cancel code, are ignored.
                if (result.getResultCode() == 200) {
                  Intent data = result.getData();
                  // Numbers picked in NumberActivity
                  ArrayList<String> stringExtra = data.getStringArrayListExtra("nums");
                  if (stringExtra != null) {
                    // showImport must come first: it builds the dialog and assigns editNum, which
                    // setList then writes into.
                    showImport();
                    setList(stringExtra, data.getStringExtra("name"));
                  }
                }
              }
            });

    return view;
  }

  public void initView(View v) {
    ImageView search = v.findViewById(R.id.search);
    search.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SearchGuestActivity.isAlive = true;
            Intent intent = new Intent(getContext(), SearchGuestActivity.class);
            intent.putExtra("type", "phone");
            startActivity(intent);
          }
        });

    mRecyclerView = v.findViewById(R.id.recyclerView);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // The adapter gets list and listFlag by reference, so later changes to these fields show up
    // after a notify call.
    mAdapter = new RecyclerAdapter(list, listFlag, HomeFragment.this);
    mRecyclerView.setAdapter(mAdapter);

    mToolbar = v.findViewById(R.id.toolbar);
    TextView menu = v.findViewById(R.id.myMenu);
    menu.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // A new popup is inflated on every tap, with three entries: new library, delete mode
            // and sort mode.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_item, null, false);

            RelativeLayout newDir = view.findViewById(R.id.newDir);
            newDir.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    popupWindow.dismiss();
                    showDialog();
                  }
                });
            RelativeLayout delete = view.findViewById(R.id.delete);
            delete.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // Enters delete mode: checkboxes are shown, sort flags are cleared and
                    // dragging is off. The button label set here differs from the sort-mode label
                    // that the bottom button checks, so confirming will not upload an order.
                    deleteBtn.setText("\u5220\u9664");
                    setIsEditable(true);
                    for (int i = 0; i < listFlag.size(); i++) {
                      listFlag.get(i).setCheckedVisible(isEditable);
                      listFlag.get(i).setSort(false);
                    }
                    setRecyclerViewDraggable(false);
                    mAdapter.notifyDataSetChanged();
                    mToolbar.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                  }
                });
            RelativeLayout sort = view.findViewById(R.id.sort);
            sort.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // Enters sort mode: row checks are cleared and hidden, and dragging is turned
                    // on. This label is the one the bottom button compares against to decide
                    // whether to upload the new order.
                    deleteBtn.setText("\u786e\u5b9a");
                    setIsEditable(false);
                    for (int i = 0; i < listFlag.size(); i++) {
                      listFlag.get(i).setCheckedVisible(false);
                      listFlag.get(i).setChecked(false);
                      listFlag.get(i).setSort(true);
                    }
                    setRecyclerViewDraggable(true);
                    mAdapter.notifyDataSetChanged();
                    mToolbar.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                  }
                });
            // The popup needs the background drawable, outside-touchable and focusable settings so
            // that a tap elsewhere or back closes it. popOutShadow dims the window until it
            // closes.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popOutShadow(popupWindow);
            // Shown under the menu anchor, shifted 133 dp left and 1 dp down.
            popupWindow.showAsDropDown(
                menu, XPopupUtils.dp2px(getContext(), -133), XPopupUtils.dp2px(getContext(), 1));
          }
        });

    ImageView question = v.findViewById(R.id.question);
    question.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("url", "https://www.helpdocs.example/quick_start_help.html");
            startActivity(intent);
          }
        });
    // When the stored flag is false, it is written as true at once and two bubble tips are shown,
    // so later launches skip them.
    boolean first = SpUtils.decodeBoolean("first_start_home_course_tip");
    if (!first) {
      SpUtils.encode("first_start_home_course_tip", true);
      // Posted so that question has been laid out before the bubble measures its position against
      // it.
      question.post(
          new Runnable() {
            @Override
            public void run() {
              // isTouchThrough lets touches reach the screen underneath while the tip is up;
              // tapping the tip text closes it.
              new XPopup.Builder(getContext())
                  .isTouchThrough(true)
                  .isDestroyOnDismiss(true)
                  .atView(question)
                  .isCenterHorizontal(true)
                  .hasShadowBg(false)
                  .asCustom(
                      new BubbleAttachPopupView(getContext()) {
                        @Override
                        protected int getImplLayoutId() {
                          return R.layout.custom_bubble_attach_popup;
                        }

                        @Override
                        protected void onCreate() {
                          super.onCreate();
                          TextView tv = findViewById(R.id.tv);
                          tv.setText("\u67e5\u770b\u4f7f\u7528\u6559\u5b66");
                          tv.setTextSize(14f);
                          tv.setOnClickListener(
                              new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                  dismiss();
                                }
                              });
                        }
                      })
                  .show();
            }
          });

      // Posted so that actionButton is assigned before the tip is attached to it
      v.post(
          new Runnable() {
            @Override
            public void run() {
              new XPopup.Builder(getContext())
                  .isTouchThrough(true)
                  .isDestroyOnDismiss(true)
                  .atView(actionButton)
                  .popupPosition(PopupPosition.Top)
                  .hasShadowBg(false)
                  .asCustom(
                      new BubbleAttachPopupView(getContext()) {
                        @Override
                        protected int getImplLayoutId() {
                          return R.layout.custom_bubble_attach_popup;
                        }

                        @Override
                        protected void onCreate() {
                          super.onCreate();
                          TextView tv = findViewById(R.id.tv);
                          tv.setText("\u6279\u91cf\u5bfc\u5165\u53f7\u7801");
                          tv.setTextSize(14f);
                          tv.setOnClickListener(
                              new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                  dismiss();
                                }
                              });
                        }
                      })
                  .show();
            }
          });
    }
    // The screen starts outside delete mode.
    setIsEditable(false);

    // The helper is created detached, so dragging stays off until sort mode attaches it.
    OnlineReportListCallback mCallback = new OnlineReportListCallback(mAdapter);
    itemTouchHelper = new ItemTouchHelper(mCallback);
    setRecyclerViewDraggable(false);

    TextView btnClose = v.findViewById(R.id.btn_close);

    deleteBtn = v.findViewById(R.id.btn_delete);
    // Confirms both modes. In delete mode it collects the checked rows. In sort mode every check
    // was cleared on entry, so nothing is collected and only the order upload at the end runs.
    deleteBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            List<String> listId = new ArrayList<>();
            List<String> listName = new ArrayList<>();
            setIsEditable(false);
            // Walks rows by index of list while reading listFlag, which relies on both having the
            // same length. Example: rows A, B, C with only B checked give listId = [B's id] and
            // listName = [B].
            for (int i = 0; i < list.size(); i++) {
              listFlag.get(i).setCheckedVisible(false);
              if (listFlag.get(i).isChecked()) {
                listFlag.get(i).setChecked(false);
                listId.add(list.get(i).getId() + "");
                listName.add(list.get(i).getName() + "");
              }
              listFlag.get(i).setSort(false);
            }
            // With nothing checked, no confirmation dialog appears.
            if (!listName.isEmpty()) {

              showDelete(listName, listId);
            }
            setRecyclerViewDraggable(false);
            mAdapter.notifyDataSetChanged();
            mToolbar.setVisibility(View.GONE);
            popupWindow.dismiss();
            // The label still holds whatever the menu set, so this matches only after sort mode
            // was entered.
            if ((deleteBtn.getText() + "").equals("\u786e\u5b9a")) {
              getPhoneTypeSort();
            }
          }
        });
    // Leaves either mode without any server call and throws away local changes.
    btnClose.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            setIsEditable(false);
            for (int i = 0; i < listFlag.size(); i++) {
              listFlag.get(i).setCheckedVisible(false);
              listFlag.get(i).setSort(false);
            }
            setRecyclerViewDraggable(false);
            mAdapter.notifyDataSetChanged();
            mToolbar.setVisibility(View.GONE);
            popupWindow.dismiss();
            // Restore the order from before editing
            list.clear();
            // Example: three loaded libraries give a listOrigin of four (three plus the appended
            // blank), so subList(0, 3) restores the loaded order, leaves out the blank, and
            // discards any drag reordering.
            list.addAll(listOrigin.subList(0, listFlag.size()));
            mAdapter.notifyDataSetChanged();
          }
        });

    actionButton = v.findViewById(R.id.floating);
    actionButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Import menu shown as a white bubble above the floating button, with four actions.
            new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Top)
                .atView(actionButton)
                .hasShadowBg(false)
                .offsetY(XPopupUtils.dp2px(getContext(), 10))
                .asCustom(
                    new BubbleAttachPopupView(getContext()) {
                      @Override
                      protected int getImplLayoutId() {
                        return R.layout.popup_import_menu;
                      }

                      @Override
                      protected void onCreate() {
                        super.onCreate();
                        setBubbleBgColor(Color.parseColor("#FFFFFF"));
                        findViewById(R.id.tv_show_import_ui)
                            .setOnClickListener(
                                new OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                    // Manual entry: opens an empty import dialog.
                                    showImport();
                                    dismiss();
                                  }
                                });
                        findViewById(R.id.tv_file_import)
                            .setOnClickListener(
                                new OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                    // The storage permission is checked first. If it is missing,
                                    // the launch runs from the permission request's callback
                                    // instead. The picked numbers come back through launcher.
                                    Intent intent =
                                        new Intent(getContext(), NumberActivity.class);
                                    intent.putExtra("type", -1);
                                    dismiss();
                                    if (Permissions.ExternalStorage(getContext())) {
                                      launcher.launch(intent);
                                    } else {
                                      Permissions.ExternalStorageRequest(
                                          getContext(), () -> launcher.launch(intent));
                                    }
                                  }
                                });
                        // This action and the next one only open a help page in MyWebViewActivity
                        // and close the menu.
                        findViewById(R.id.tv_other_app_import)
                            .setOnClickListener(
                                new OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                    Intent intent =
                                        new Intent(getContext(), MyWebViewActivity.class);
                                    intent.putExtra(
                                        "url",
                                        "https://www.helpdocs.example/import_other_app_help.html");
                                    startActivity(intent);
                                    dismiss();
                                  }
                                });
                        findViewById(R.id.tv_computer_import)
                            .setOnClickListener(
                                new OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                    Intent intent =
                                        new Intent(getContext(), MyWebViewActivity.class);
                                    intent.putExtra(
                                        "url", "https://www.helpdocs.example/import_web_help.html");
                                    startActivity(intent);
                                    dismiss();
                                  }
                                });
                      }

                      @Override
                      public void onDismiss() {}
                    })
                .show();
          }
        });
    swipeRefreshLayout = v.findViewById(R.id.swipe);
    // Pull-to-refresh reloads the libraries with no follow-up callback.
    swipeRefreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            getPhoneType("", false);
          }
        });
  }

  /**
   * Required by HomeView and does nothing here; row taps are handled by the adapter callback set
   * in initData.
   */
  @Override
  public void itemClick(int position) {}

  public void initData() {
    // Only taps on the row's R.id.main view count, and a second tap in quick succession is dropped
    // by Utils.isDoubleClick.
    mAdapter.setmCallback(
        new RecyclerAdapter.Callback() {
          @Override
          public void onClick(View v, int position) {
            if (v.getId() == R.id.main) {
              if (Utils.isDoubleClick()) {
                return;
              }
              // In delete mode a tap flips the row's check. Otherwise it opens PhoneActivity with
              // the library's name, sort value and id, all passed as strings.
              if (isEditable) {

                listFlag.get(position).setChecked(!listFlag.get(position).isChecked());
                mAdapter.notifyDataSetChanged();
              } else {
                Intent intent = new Intent(getContext(), PhoneActivity.class);
                intent.putExtra("name", list.get(position).getName());
                intent.putExtra("sort", list.get(position).getSort() + "");
                intent.putExtra("type", list.get(position).getId() + "");
                startActivityForResult(intent, 1);
              }
            }
          }
        });
    // The first load of the libraries and of the price data happens when the view is created.
    getPhoneType("", false);
    getCheckPrice();
  }

  /**
   * Creation dialog. It is stored in the dialog field so addPhoneType can close it once the server
   * answers. An empty name shows a toast and keeps the dialog open.
   */
  private void showDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_newdir, null, false);
    builder.setView(view);
    dialog = builder.create();
    EditText editText = view.findViewById(R.id.newEdit);
    Button confirm = view.findViewById(R.id.confirm);
    Button cancel = view.findViewById(R.id.cancel);
    confirm.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            String editString = editText.getText().toString();
            if (!TextUtils.isEmpty(editString)) {
              addPhoneType(editString);

            } else {
              Toaster.show("\u8bf7\u8f93\u5165\u53f7\u7801\u5e93\u540d\u5b57");
            }
          }
        });
    cancel.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
    dialog.show();
  }

  public boolean getIsEditable() {
    return isEditable;
  }

  public void setIsEditable(boolean editable) {
    isEditable = editable;
  }

  /**
   * Appends the picked numbers after any text already typed. Example: box "111" and picks ["222",
   * "333"] give "111\n222\n333\n". The trailing newline disappears later when the confirm button
   * splits the text.
   */
  public void setList(ArrayList<String> num, String path) {
    listNum.clear();
    listNum.addAll(num);
    String sbNum = editNum.getText().toString();
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < listNum.size(); i++) {
      stringBuilder.append(listNum.get(i) + "\n");
    }
    if (!TextUtils.isEmpty(sbNum)) {
      stringBuilder = new StringBuilder(sbNum + "\n" + stringBuilder.toString());
    }
    editNum.setText(stringBuilder.toString());
  }

  /**
   * Attaching the helper to null detaches it from the recycler, which turns off dragging and
   * swiping.
   */
  private void setRecyclerViewDraggable(boolean allow) {
    if (allow) {
      itemTouchHelper.attachToRecyclerView(mRecyclerView);
    } else {
      itemTouchHelper.attachToRecyclerView(null);
    }
  }
  /**
   * Same as the three-argument load, with no callback.
   */
  public void getPhoneType(String e, boolean newCreate) {
    getPhoneType(e, newCreate, null);
  }

  /**
   * Turning on the spinner is posted to the view's queue, so it also works when called before
   * layout, as it is from initData. The callback runs in finally, whenever the consumer receives a
   * value, including the failure sentinel and parse errors.
   */
  public void getPhoneType(String e, boolean newCreate, Runnable callback) {
    swipeRefreshLayout.post(
        new Runnable() {
          @Override
          public void run() {
            swipeRefreshLayout.setRefreshing(true);
          }
        });
    Observable.create(
            new ObservableOnSubscribe<String>() {
              @Override
              public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                  Response response =
                      okHttp.getPhoneType(getContext(), "get", "", "", "");
                  String string = response.body().string();

                  emitter.onNext(string);
                } catch (IOException ioException) {
                  // An IOException becomes the sentinel "s" instead of an error, so the consumer
                  // can tell it apart from a server reply.
                  emitter.onNext("s");
                }
              }
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<String>() {
              @Override
              public void accept(@NonNull String s) throws Exception {

                try {
                  Gson gson = new Gson();
                  // On the sentinel the current lists are kept; the spinner is still stopped in
                  // finally.
                  if (s.equals("s")) {
                    // Request failed, keep the current list
                  } else {
                    PhoneType phoneType = gson.fromJson(s, PhoneType.class);
                    // Status 0 rebuilds everything; 1 calls Utils.goToLogin; 11 shows the upgrade
                    // dialog from Utils.showVipDialog; any other status toasts the server message.
                    if (phoneType.getStatus() == 0) {
                      list.clear();
                      listOrigin.clear();
                      listFlag.clear();
                      listFName.clear();
                      // list and listOrigin are both filled from Utils.sortList, so listOrigin
                      // starts in the same order that is displayed.
                      list.addAll(Utils.sortList(phoneType.getData()));
                      listOrigin.addAll(Utils.sortList(phoneType.getData()));
                      // The blank entry goes only into listOrigin, which makes it one longer than
                      // list.
                      PhoneType.DataBean dataBean = new PhoneType.DataBean();
                      listOrigin.add(dataBean);
                      for (int i = 0; i < list.size(); i++) {
                        RecBean rb = new RecBean();
                        rb.setChecked(false);
                        rb.setCheckedVisible(false);
                        listFlag.add(rb);
                        // Adds every name except the last. Example: three libraries give the first
                        // two names; one library gives none.
                        if (list.size() > 1 && i < list.size() - 1) {
                          listFName.add(list.get(i).getName());
                        }
                      }
                      mAdapter.notifyDataSetChanged();
                    } else if (phoneType.getStatus() == 1) {
                      Utils.goToLogin(getActivity(), phoneType.getMessage());
                    } else if (phoneType.getStatus() == 11) {
                      Utils.showVipDialog(getContext());
                    } else {
                      Toaster.show(phoneType.getMessage());
                    }
                  }
                } catch (Exception exception) {

                } finally {
                  swipeRefreshLayout.setRefreshing(false);
                  if (callback != null) {
                    callback.run();
                  }
                }
              }
            });
  }

  /**
   * type is the target library id, and filter is the comma-joined list of switch keys. dialog is
   * the import dialog, which is closed on the terminal statuses.
   */
  private void insertPhones(String type, String filter, AlertDialog dialog) {
    Observable.create(
            new ObservableOnSubscribe<String>() {
              @Override
              public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                  // subscribe runs on the io thread, so creating and showing the loading dialog is
                  // moved to the UI thread.
                  getActivity()
                      .runOnUiThread(
                          new Runnable() {
                            @Override
                            public void run() {
                              progressDialog =
                                  Utils.createLoadingDialog(
                                      getContext(),
                                      "\u5bfc\u5165\u53f7\u7801\u4e2d\uff0c\u8bf7\u7a0d\u540e");
                              progressDialog.show();
                            }
                          });

                  String jsonData = "";
                  // This local list hides the field of the same name for the rest of the block.
                  List<InsertPhones> list = new ArrayList<>();

                  // Each line is either "phone" or "name,phone" (ASCII or full-width comma)
                  for (String s : listNum) {
                    if (!s.isEmpty()) {
                      InsertPhones insertPhones = new InsertPhones();
                      // Examples: "x,555" gives name x and phone 555. "555," splits to ["555"]
                      // because trailing empty parts are dropped, so it gives phone only. The
                      // ASCII comma is tested first, and any fields after the second are ignored.
                      if (s.contains(",")) {
                        String[] split = s.split(",");
                        if (split.length > 1) {
                          insertPhones.setName(split[0]);
                          insertPhones.setPhone(split[1]);
                        } else {
                          insertPhones.setPhone(split[0]);
                        }
                      } else if (s.contains("\uff0c")) {
                        String[] split = s.split("\uff0c");
                        if (split.length > 1) {
                          insertPhones.setName(split[0]);
                          insertPhones.setPhone(split[1]);
                        } else {
                          insertPhones.setPhone(split[0]);
                        }
                      } else {
                        insertPhones.setPhone(s);
                      }
                      list.add(insertPhones);
                    }
                  }
                  Gson gson = new Gson();
                  // The numbers go to the server as a JSON array of InsertPhones.
                  jsonData = gson.toJson(list);
                  Response response = okHttp.insertClient(getContext(), type, filter, jsonData);
                  String result = response.body().string();
                  emitter.onNext(result);
                } catch (Exception e) {
                  Log.e("sg", "" + e);
                  emitter.onNext("s");
                }
              }
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<String>() {
              @Override
              public void accept(@NonNull String s) throws Exception {
                progressDialog.dismiss();
                try {

                  if ("s".equals(s)) {
                    Toaster.show("\u8bf7\u68c0\u67e5\u5f53\u524d\u7f51\u7edc");
                  } else {
                    // listNum is cleared on every non-sentinel reply, whatever its status.
                    listNum.clear();
                    Gson gson = new Gson();
                    MyImport addPhone = gson.fromJson(s, MyImport.class);
                    // Status 0 closes the import dialog, shows the counts and reloads. Statuses 1
                    // and 11 also close it. Any other status only toasts, leaving the dialog open
                    // so the user can try again.
                    if (addPhone.getStatus() == 0) {
                      dialog.dismiss();
                      showImportSuccess(addPhone);
                      getPhoneType("", false);
                    } else if (addPhone.getStatus() == 1) {
                      dialog.dismiss();
                      Utils.goToLogin(getActivity(), addPhone.getMessage());

                    } else if (addPhone.getStatus() == 11) {
                      dialog.dismiss();
                      Toaster.show(addPhone.getMessage());
                      Utils.showVipDialog(getContext());
                    } else {
                      Toaster.show(addPhone.getMessage());
                    }
                  }
                } catch (Exception e) {
                  Toaster.show("\u8bf7\u68c0\u67e5\u5f53\u524d\u7f51\u7edc");

                }
              }
            });
  }

  /**
   * Builds the title from list at spinnerSelectI, the chosen target. This reads list before the
   * reload that insertPhones starts right after it. The six counts come from the reply's data.
   */
  private void showImportSuccess(MyImport result) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_import_phone, null, false);
    TextView success = view.findViewById(R.id.success);
    TextView samephone = view.findViewById(R.id.samePhone);
    TextView errPhone = view.findViewById(R.id.errPhone);
    TextView emptyPhone = view.findViewById(R.id.tv_EmptyPhone);
    TextView silentPhone = view.findViewById(R.id.tv_SilentPhone);
    TextView riskPhone = view.findViewById(R.id.tv_RiskPhone);
    String name = list.get(spinnerSelectI).getName() + "";
    TextView title = view.findViewById(R.id.title);
    title.setText("\u53f7\u7801\u5df2\u5bfc\u5165\uff1a" + name);
    success.setText("\u5bfc\u5165\u6210\u529f\uff1a" + result.getData().getSuccess());
    samephone.setText("\u6d88\u9664\u91cd\u590d\uff1a" + result.getData().getRepeat());
    emptyPhone.setText("\u6d88\u9664\u7a7a\u53f7\uff1a" + result.getData().getEmpty());
    silentPhone.setText("\u6d88\u9664\u6c89\u9ed8\uff1a" + result.getData().getSilent());
    riskPhone.setText("\u6d88\u9664\u98ce\u9669\uff1a" + result.getData().getRisk());
    errPhone.setText("\u6d88\u9664\u9519\u8bef\uff1a" + result.getData().getFail());
    builder.setView(view);
    AlertDialog dialog = builder.create();
    Button confirm = view.findViewById(R.id.confirm);
    confirm.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
    dialog.show();
  }

  /**
   * Uploads the current order of list as id and sort pairs, then reloads whatever the reply was,
   * even the failure sentinel.
   */
  private void getPhoneTypeSort() {
    Observable.create(
            new ObservableOnSubscribe<String>() {
              @Override
              public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                  List<Upload_sort.DataBean> list1 = new ArrayList<>();
                  // Items higher in the list get a higher sort value
                  for (int i = 0; i < list.size(); i++) {
                    Upload_sort.DataBean dataBean = new Upload_sort.DataBean();
                    dataBean.setId(list.get(i).getId());
                    // Example: with three libraries the top row gets 3, the next 2 and the bottom
                    // 1.
                    dataBean.setSort(list.size() - i);
                    list1.add(dataBean);
                  }
                  Gson gson = new Gson();
                  String s1 = gson.toJson(list1);

                  Response response = okHttp.getPhoneTypeSort(getContext(), s1);

                  emitter.onNext(response.body().string());
                } catch (IOException exception) {
                  emitter.onNext("s");
                }
              }
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<String>() {
              @Override
              public void accept(@NonNull String s) throws Exception {
                getPhoneType("", false);
              }
            });
  }

  /**
   * Sends an "add" request with the new name and the current number of loaded libraries. Status
   * handling matches the other calls, and a successful add reloads the list.
   */
  private void addPhoneType(String editString) {
    Observable.create(
            new ObservableOnSubscribe<String>() {
              @Override
              public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                  getActivity()
                      .runOnUiThread(
                          new Runnable() {
                            @Override
                            public void run() {
                              progressDialog =
                                  Utils.createLoadingDialog(
                                      getContext(), "\u65b0\u5efa\u4e2d\uff0c\u8bf7\u7a0d\u540e");
                              progressDialog.show();
                            }
                          });
                  Response response =
                      okHttp.getPhoneType(
                          getContext(), "add", "", editString, "" + list.size());
                  String string = response.body().string();
                  emitter.onNext(string);
                } catch (IOException exception) {
                  emitter.onNext("s");
                }
              }
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<String>() {
              @Override
              public void accept(@NonNull String s) throws Exception {
                try {
                  Gson gson = new Gson();
                  if (s.equals("s")) {
                    Toaster.show("\u8bf7\u68c0\u67e5\u5f53\u524d\u7f51\u7edc");
                  } else {
                    ResultBean resultBean = gson.fromJson(s, ResultBean.class);
                    // The field may hold a creation dialog or another dialog stored there; it is
                    // dismissed for any parsed reply.
                    if (dialog != null) {
                      dialog.dismiss();
                    }
                    if (resultBean.getStatus() == 0) {
                      getPhoneType("", false);
                    } else if (resultBean.getStatus() == 1) {
                      Utils.goToLogin(getActivity(), resultBean.getMessage());

                    } else if (resultBean.getStatus() == 11) {
                      Toaster.show(resultBean.getMessage());
                      Utils.showVipDialog(getContext());
                    } else {
                      Toaster.show(resultBean.getMessage());
                    }
                  }
                } catch (Exception e) {
                  Toaster.show("\u8bf7\u68c0\u67e5\u5f53\u524d\u7f51\u7edc");
                } finally {
                  // The loading dialog is closed in finally, so parse errors also close it.
                  progressDialog.dismiss();
                }
              }
            });
  }

  /**
   * Deletes one library per call. last marks the final id issued by showDelete; only that call
   * closes the loading dialog and uploads the order, and that upload triggers the reload.
   */
  private void deletePhoneType(String type, boolean last) {
    Observable.create(
            new ObservableOnSubscribe<String>() {
              @Override
              public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {

                  Response response =
                      okHttp.getPhoneType(getContext(), "delete", type, "", "");
                  String string = response.body().string();
                  emitter.onNext(string);
                } catch (IOException exception) {
                  emitter.onNext("s");
                }
              }
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<String>() {
              @Override
              public void accept(@NonNull String s) throws Exception {
                if (last && progressDialog != null) {
                  progressDialog.dismiss();
                }
                if ("s".equals(s)) {
                  Toaster.show("\u7f51\u7edc\u9519\u8bef,\u8bf7\u68c0\u67e5\u7f51\u7edc");

                } else {
                  if (last) {
                    // After the last deletion, upload the new order and reload
                    getPhoneTypeSort();
                  }
                  if (dialog != null) {
                    dialog.dismiss();
                  }
                  // The reply itself is passed to Utils.judgeResult.
                  Utils.judgeResult(getActivity(), s);
                }
              }
            });
  }

  /**
   * Asks for a library name when there is no import target to choose. The name is put into the
   * import dialog's label, creation is requested, and this dialog closes without waiting for the
   * reply.
   */
  private void showDialogOnlyName(TextView newDirName) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_newdir, null, false);
    builder.setView(view);
    dialog = builder.create();
    EditText editText = view.findViewById(R.id.newEdit);
    Button confirm = view.findViewById(R.id.confirm);
    Button cancel = view.findViewById(R.id.cancel);
    confirm.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            String editString = editText.getText().toString();
            if (!TextUtils.isEmpty(editString)) {
              newDirName.setText(editString);
              addPhoneType(editString);
              dialog.dismiss();
            } else {
              Toaster.show("\u8bf7\u8f93\u5165\u53f7\u7801\u5e93\u540d\u5b57");
            }
          }
        });
    cancel.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();

            // On cancel, the label falls back to the first name, but only when more than one name
            // exists.
            if (listFName.size() > 1) {
              spinnerSelectI = 0;
              newDirName.setText(listFName.get(0));
            }
          }
        });
    dialog.show();
  }

  /**
   * Lists the chosen names through DeleteDirAdapter. Confirm starts one request per id, all at
   * once. Example: ids [7, 9] give deletePhoneType(7, false) and deletePhoneType(9, true). The
   * confirmation dialog then closes.
   */
  private void showDelete(List<String> sb, List<String> id) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_dir, null, false);
    builder.setView(view);
    dialog = builder.create();
    ListView listView = view.findViewById(R.id.listView);
    listView.setAdapter(new DeleteDirAdapter(getContext(), sb));
    Button btnConfirm = view.findViewById(R.id.confirm);
    Button btnCancel = view.findViewById(R.id.cancel);

    btnConfirm.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            progressDialog =
                Utils.createLoadingDialog(
                    getContext(), "\u5220\u9664\u4e2d\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
            progressDialog.show();
            for (int i = 0; i < id.size(); i++) {
              int i1 = id.size() - 1;
              if (i == i1) {
                deletePhoneType(id.get(i), true);
              } else {
                deletePhoneType(id.get(i), false);
              }
            }
            dialog.dismiss();
          }
        });
    btnCancel.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
    dialog.show();
  }

  /**
   * Builds a new import dialog on each call. The local dialog hides the field of the same name,
   * and editNum is pointed at this dialog's box.
   */
  public void showImport() {
    listNum.clear();
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
    View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_import_new, null, false);
    builder.setView(view);
    android.app.AlertDialog dialog = builder.create();
    dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_bg);
    ImageView question = view.findViewById(R.id.question);
    editNum = view.findViewById(R.id.editNum);
    TextView tvPriceTip = view.findViewById(R.id.tv_priceTip);
    question.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("url", "https://www.helpdocs.example/Import_help.html");
            startActivity(intent);
          }
        });
    Button cancel = view.findViewById(R.id.cancel);
    cancel.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
    Switch swtEmpty = view.findViewById(R.id.swt_empty);
    Switch swtSilent = view.findViewById(R.id.swt_silent);
    Switch swtRisk = view.findViewById(R.id.swt_risk);

    // One listener serves all three filter switches, and it refreshes the price tip whenever any
    // of them changes.
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // With an empty box the switch is turned back off. setChecked re-enters this listener
            // once, with the switch already off, and the second setChecked(false) changes nothing,
            // so it does not loop.
            if (editNum.length() == 0) {
              Toaster.show("\u5f53\u524d\u6ca1\u6709\u53f7\u7801\u65e0\u6cd5\u5f00\u542f");
              buttonView.setChecked(false);
            } else {
              if (!swtEmpty.isChecked() && !swtSilent.isChecked() && !swtRisk.isChecked()) {
                tvPriceTip.setVisibility(View.GONE);
                tvPriceTip.setText("");
              } else {
                tvPriceTip.setVisibility(View.VISIBLE);
                // The estimate uses the box's displayed line count times the price value. Example:
                // 5 lines and a value of 2 give 10.
                int useCount = editNum.getLineCount() * checkPrice.getComplex();
                tvPriceTip.setText("\u9884\u8ba1\u6d88\u8017" + useCount + "\u679c\u8c46");
              }
            }
          }
        };
    swtEmpty.setOnCheckedChangeListener(onCheckedChangeListener);
    swtSilent.setOnCheckedChangeListener(onCheckedChangeListener);
    swtRisk.setOnCheckedChangeListener(onCheckedChangeListener);
    editNum.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          // Recomputes the tip only while the box has text.
          @Override
          public void afterTextChanged(Editable s) {
            if (editNum.length() != 0) {
              if (!swtEmpty.isChecked() && !swtSilent.isChecked() && !swtRisk.isChecked()) {
                tvPriceTip.setVisibility(View.GONE);
                tvPriceTip.setText("");
              } else {
                tvPriceTip.setVisibility(View.VISIBLE);
                int useCount = editNum.getLineCount() * checkPrice.getComplex();
                tvPriceTip.setText("\u9884\u8ba1\u6d88\u8017" + useCount + "\u679c\u8c46");
              }
            }
          }
        });

    TextView newDirName = view.findViewById(R.id.newDirName);
    LinearLayout linImport = view.findViewById(R.id.linImport);
    // With no target names it asks for a new library. Otherwise it shows the names with the
    // current label preselected; indexOf gives -1 when the label is not among them.
    linImport.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listFName.size() == 0) {
              showDialogOnlyName(newDirName);
            } else {
              String[] strArray = new String[listFName.size()];
              listFName.toArray(strArray);
              int index = listFName.indexOf("" + newDirName.getText());
              XPopup.Builder builder = new XPopup.Builder(getContext()).isDestroyOnDismiss(true);
              builder
                  .asCenterList(
                      "\u8bf7\u9009\u62e9\u5bfc\u5165\u7684\u53f7\u7801\u5e93",
                      strArray,
                      null,
                      index,
                      new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                          newDirName.setText(text);
                          // The position also indexes list, since listFName follows list's order.
                          spinnerSelectI = position;
                        }
                      })
                  .show();
            }
          }
        });
    Button confirm = view.findViewById(R.id.confirm);
    confirm.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // With an empty box the tap does nothing.
            if (!TextUtils.isEmpty(editNum.getText().toString())) {
              Log.e("list", "list:" + list.size() + "|spinnerSelectI:" + spinnerSelectI);
              // Importing needs at least two loaded libraries, matching how listFName leaves out
              // the last one.
              if (list.size() <= 1) {
                Toaster.show("\u65e0\u6cd5\u5bfc\u5165,\u8bf7\u5148\u521b\u5efa\u53f7\u7801\u5e93");
                return;
              }
              listNum.clear();
              String s = editNum.getText().toString();
              // Example: "111\n\n222\n" gives ["111", "", "222"], and insertPhones skips the empty
              // line. Text of only newlines, such as "\n\n", gives an empty array and triggers the
              // toast below.
              String[] split = s.split("\n");
              listNum.addAll(Arrays.asList(split));
              if (listNum.isEmpty()) {
                Toaster.show(
                    "\u8bf7\u8f93\u5165\u6216\u5bfc\u5165\u53f7\u7801\u540e\u518d\u6b21\u5c1d\u8bd5");
                return;
              }
              // Example: the empty and risk switches on gives "empty,risk"; no switches gives an
              // empty string.
              List<String> listFilter = new ArrayList<>();
              if (swtEmpty.isChecked()) {
                listFilter.add("empty");
              }
              if (swtSilent.isChecked()) {
                listFilter.add("silent");
              }
              if (swtRisk.isChecked()) {
                listFilter.add("risk");
              }
              String join = TextUtils.join(",", listFilter);
              insertPhones("" + list.get(spinnerSelectI).getId(), join, dialog);
            }
          }
        });
    dialog.show();
    // Defaults the target to the first name, or asks for a library name when there is none.
    if (listFName.size() > 0) {
      spinnerSelectI = 0;
      newDirName.setText(listFName.get(0));
    } else {
      showDialogOnlyName(newDirName);
    }
  }

  /**
   * Loads the price data once. On status 0 it replaces the field; the local variable hides the
   * field, hence the HomeFragment.this prefix.
   */
  private void getCheckPrice() {
    Observable.create(
            new ObservableOnSubscribe<String>() {
              @Override
              public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {

                  Response response = okHttp.getCheckPrice(getContext());

                  emitter.onNext(response.body().string());
                } catch (IOException e) {
                  emitter.onNext("s");
                }
              }
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<String>() {
              @Override
              public void accept(@NonNull String s) throws Exception {
                try {

                  if ("s".equals(s)) {
                    Toaster.show("\u7f51\u7edc\u9519\u8bef,\u8bf7\u68c0\u67e5\u7f51\u7edc");
                  } else {
                    Gson gson = new Gson();
                    CheckPrice checkPrice = gson.fromJson(s, CheckPrice.class);
                    if (checkPrice.getStatus() == 0) {
                      HomeFragment.this.checkPrice = checkPrice.getData();
                    } else if (checkPrice.getStatus() == 1) {
                      Utils.goToLogin(getActivity(), checkPrice.getMessage());
                    } else {
                      Toaster.show(checkPrice.getMessage());
                    }
                  }
                } catch (Exception exception) {
                  Toaster.show("\u8bf7\u68c0\u67e5\u5f53\u524d\u7f51\u7edc");
                }
              }
            });
  }

  /**
   * Dims the whole activity window to 70% alpha while the popup is shown and sets it back to 1
   * when the popup closes. This replaces any dismiss listener already set on that popup.
   */
  private void popOutShadow(PopupWindow popWind) {
    final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
    lp.alpha = 0.7f;
    getActivity().getWindow().setAttributes(lp);
    popWind.setOnDismissListener(
        new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
            final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1;
            getActivity().getWindow().setAttributes(lp);
          }
        });
  }
}

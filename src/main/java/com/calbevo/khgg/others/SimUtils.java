/*
 * Collects per-slot SIM details (carrier, number, ICCID) and matches them to the telecom call
 * accounts, so a call can be placed from a chosen card. GetSimInfo fills the instance fields only
 * when CALL_PHONE is granted and uses IsMultipleSim to choose between a dual and a single mapping.
 * It fills missing ICCIDs from account ids and compares the result with the ICCIDs saved through
 * SpUtils, clearing the saved call-forward check state when a card has changed.
 */
package com.calbevo.khgg.others;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.hjq.toast.Toaster;

import java.util.List;

public class SimUtils {

    /**
     * The slot 0 and slot 1 fields are written by GetSimInfo and stay null for a slot with no
     * active subscription. Nothing resets them, so a second call on the same instance can still
     * see values from the first.
     */
    String sim0_carrier;
    String sim0_number;
    String sim0_iccid;
    PhoneAccountHandle sim0Handle;
    String sim1_carrier;
    String sim1_number;
    String sim1_iccid;
    PhoneAccountHandle sim1Handle;
    boolean isDoubleSim = false;

    /**
     * Returns the number of the active subscription in the given slot with +86 removed, or an
     * empty string when that slot has no active subscription.
     */
    public static String GetSimPhoneNumber(Context context, int slot) {

        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        SubscriptionInfo subscription0 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slot);

        if (subscription0 != null) {
            return getNumber(subscription0);
        }
        return "";
    }

    public void GetSimInfo(Context context) {
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

            SubscriptionInfo subscription0 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
            if (subscription0 != null) {
                sim0_carrier = getCarrier(subscription0);
                sim0_number = getNumber(subscription0);
                sim0_iccid = subscription0.getIccId();
            }


            SubscriptionInfo subscription1 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);
            if (subscription1 != null) {
                sim1_carrier = getCarrier(subscription1);
                sim1_number = getNumber(subscription1);
                sim1_iccid = subscription1.getIccId();
            }


            TelecomManager manager = (TelecomManager) context.getSystemService(TelecomManager.class);

            List<PhoneAccountHandle> phoneAccounts = manager.getCallCapablePhoneAccounts();

            isDoubleSim = IsMultipleSim(context);
            {
                if (phoneAccounts.size() != 0) {
                    // A single call account whose id is "E" is treated as having no SIM card: a
                    // toast is shown and no handle is stored.
                    if (phoneAccounts.size() == 1 && phoneAccounts.get(0).getId().equals("E")) {
                        Toaster.show("您的手机没有SIM卡。");
                        return;
                    } else {

                        if (isDoubleSim) {
                            // Call accounts can be listed in a different order from the slots. If
                            // the second account's id equals slot 0's ICCID, the handles are
                            // swapped so that sim0Handle belongs to slot 0; otherwise list order
                            // is kept and the method returns before the ICCID check below.
                            if (phoneAccounts.get(1).getId().equals(sim0_iccid)) {
                                sim0Handle = phoneAccounts.get(1);
                                sim1Handle = phoneAccounts.get(0);
                            } else {
                                sim0Handle = phoneAccounts.get(0);
                                sim1Handle = phoneAccounts.get(1);
                                return;
                            }
                        } else {
                            // With two accounts but one active subscription, a card in slot 1 is
                            // mapped to the second account and execution continues. A card in slot
                            // 0 is mapped to the first account and the method returns.
                            if (phoneAccounts.size() == 2) {
                                // 多卡 单激活
                                if (subscription1 != null) {
                                    sim0Handle = phoneAccounts.get(1);
                                } else {
                                    sim0Handle = phoneAccounts.get(0);
                                    return;
                                }
                            } else {
                                // 单卡
                                sim0Handle = phoneAccounts.get(0);
                                return;
                            }
                        }

                        // Only the swapped dual case and the slot-1-only case reach this point.
                        // Any missing ICCIDs are filled from the ids of the matching accounts.
                        if (subscription0 == null && subscription1 == null) {
                            if (phoneAccounts.size() == 1) {
                                // 单卡 无激活
                                sim0_iccid = sim0Handle.getId();
                            } else if (phoneAccounts.size() == 2) {
                                // 多卡 无激活
                                sim0_iccid = sim0Handle.getId();
                                sim1_iccid = sim1Handle.getId();
                            }
                        }
                        if (subscription0 != null && TextUtils.isEmpty(sim0_iccid)) {
                            sim0_iccid = sim0Handle.getId();
                        }
                        if (subscription1 != null && TextUtils.isEmpty(sim1_iccid)) {
                            // In the slot-1-only case, sim0Handle holds the second account set
                            // above, so its id stands in for slot 1's ICCID.
                            sim1_iccid = (isDoubleSim ? sim1Handle.getId() : sim0Handle.getId());
                        }

                        // 判断SIM卡信息是否发生变化
                        SpUtils.decodeString("sim0_iccid");
                        String oldSim0_iccid = SpUtils.decodeString("sim0_iccid");
                        String oldSim1_iccid = SpUtils.decodeString("sim1_iccid");
                        // The comparison runs only when an ICCID was saved before, so the first
                        // run just stores the current values. A change in either slot resets both
                        // slots' call-forward check count to 0 and their open flags to false.
                        if (!TextUtils.isEmpty(oldSim0_iccid) || !TextUtils.isEmpty(oldSim1_iccid)) {
                            if (!oldSim0_iccid.equals(sim0_iccid) || !oldSim1_iccid.equals(sim1_iccid)) {
                                SpUtils.encode("check_sim0_call_forward", 0);
                                SpUtils.encode("sim0_call_forward_open", false);
                                SpUtils.encode("check_sim1_call_forward", 0);
                                SpUtils.encode("sim1_call_forward_open", false);
                                Toaster.show("您的SIM卡发生变化，需要重新检测设置防封号");
                            }
                        }
                        SpUtils.encode("sim0_iccid", sim0_iccid);
                        SpUtils.encode("sim1_iccid", sim1_iccid);

                        // 检测完成后恢复默认的通话账户顺序
                        sim0Handle = phoneAccounts.get(0);
                        if (isDoubleSim) {
                            sim1Handle = phoneAccounts.get(1);
                        }
                        return;
                    }
                }

            }
        } else {
            // 未授权
            return;
        }
    }

    private static String getNumber(SubscriptionInfo info) {
        if (info == null) {
            return "";
        }
        try {
            // replace removes every +86 in the number, not only a leading one. A null number
            // throws inside the try and yields an empty string.
            return info.getNumber().replace("+86", "");
        } catch (Exception ignore) {
        }
        return "";
    }

    private String getCarrier(SubscriptionInfo info) {
        if (info == null) {
            return "";
        }
        String carrier = "";
        try {
            // String.valueOf turns a null carrier name into the text "null" rather than an empty
            // string.
            carrier = String.valueOf(info.getCarrierName());
        } catch (Exception ignore) {
        }
        return carrier;
    }

    /**
     * Returns true when both slots have an active subscription, or when neither does but at least
     * two call accounts exist. A single active slot, or no CALL_PHONE permission, gives false.
     */
    public static boolean IsMultipleSim(Context context) {
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            TelecomManager manager1 = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            SubscriptionInfo subscription1 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
            SubscriptionInfo subscription2 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);
            if (subscription1 != null && subscription2 != null) {
                return true;
            } else if (subscription1 == null && subscription2 == null) {
                // 无激活卡
                List<PhoneAccountHandle> phoneAccounts1 = manager1.getCallCapablePhoneAccounts();
                if (phoneAccounts1.size() >= 2) {
                    return true;
                }
            }
        }
        return false;
    }
}

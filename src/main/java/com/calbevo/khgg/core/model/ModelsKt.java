/*
 * Resolves which phone-type entry and display name belong to a client, maps mark codes to fixed
 * labels, replaces one client's last-call data inside a list, and reorders phone types. findFor
 * does the lookup and displayNameOf builds on it, falling back to one of two fixed labels when no
 * type with a non-blank name is found.
 */
package com.calbevo.khgg.core.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ModelsKt {
    /**
     * The found type's name is used only when it is non-blank; otherwise a client whose
     * phone_type_id is zero or below gets the first fixed label and a positive id gets the second,
     * e.g. id 7 with no type 7 in the list gives the second label.
     */
    public static final String displayNameOf(List<PhoneType> list, ClientItem clientItem) {
        PhoneType findFor = findFor(list, clientItem);
        String name = findFor == null ? null : findFor.getName();
        String str = name != null && !StringsKt.isBlank(name) ? name : null;
        if (str == null) {
            str = clientItem.getPhone_type_id() <= 0 ? "未分类" : "未知号码库";
        }
        return str;
    }

    /**
     * An exact id match wins; only when there is none and the client's id is zero or negative does
     * the first type flagged unclassified get returned, so id 0 with no type 0 yields that entry,
     * while an unmatched positive id yields null.
     */
    public static final PhoneType findFor(List<PhoneType> list, ClientItem clientItem) {
        Object obj = null;
        PhoneType phoneType = null;
        for (PhoneType phoneType2 : list) {
            if (phoneType2.getId() == clientItem.getPhone_type_id()) {
                phoneType = phoneType2;
                break;
            }
        }
        PhoneType phoneType3 = phoneType;
        if (phoneType3 != null) {
            return phoneType3;
        }
        if (clientItem.getPhone_type_id() <= 0) {
            Iterator<PhoneType> it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((PhoneType) next).getUnclassified()) {
                    obj = next;
                    break;
                }
            }
            return (PhoneType) obj;
        }
        return null;
    }

    /**
     * Codes 1, 2 and 3 each map to a fixed label; any other code, including 0 and negatives,
     * returns null.
     */
    public static final String markLabelOf(int i) {
        if (i == 1) {
            return "空号";
        }
        if (i == 2) {
            return "占线";
        }
        return i == 3 ? "未接" : null;
    }

    /**
     * Returns the same list instance, not a copy, when it is empty or holds no client with id i;
     * otherwise builds a new list in the same order in which every client with id i is replaced by
     * its withLastCall(i2, str) result.
     */
    public static final List<ClientItem> patchLastCall(List<ClientItem> list, final int i, final int i2, final String str) {
        List<ClientItem> list2 = list;
        boolean z = false;
        if (list2.isEmpty()) {
            return list2;
        }
        Iterator<ClientItem> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                if (it.next().getId() == i) {
                    z = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (!z) {
            return list2;
        }
        List<ClientItem> list3 = list;
        ArrayList<ClientItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (ClientItem clientItem2 : list3) {
            if (clientItem2.getId() == i) {
                clientItem2 = clientItem2.withLastCall(i2, str);
            }
            arrayList.add(clientItem2);
        }
        return arrayList;
    }

    /**
     * Stable partition: types not flagged unclassified keep their order and come first, and
     * unclassified ones follow in their own original order, e.g. [A(unclassified), B,
     * C(unclassified)] becomes [B, A, C].
     */
    public static final List<PhoneType> withUnclassifiedLast(List<PhoneType> list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator<PhoneType> it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((PhoneType) next).getUnclassified()) {
                arrayList.add(next);
            } else {
                arrayList2.add(next);
            }
        }
        return CollectionsKt.plus((java.util.Collection<PhoneType>) arrayList2, (Iterable<PhoneType>) arrayList);
    }
}

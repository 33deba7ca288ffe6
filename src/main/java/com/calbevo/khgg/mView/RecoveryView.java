/*
 * Single request to load number records, taking a boolean flag named isReplace.
 */
package com.calbevo.khgg.mView;

public interface RecoveryView {
    void getNumberRecord(boolean isReplace);

}

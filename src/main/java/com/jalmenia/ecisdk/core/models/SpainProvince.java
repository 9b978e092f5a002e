/*
 * Enumerates Spanish provinces, each paired with a numeric code, and turns a constant into display
 * text by looking up a string resource whose name is derived from the constant.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

public enum SpainProvince {

    VI(1),
    AB(2),
    A(3),
    AL(4),
    AV(5),
    BA(6),
    PM(7),
    B(8),
    BU(9),
    CC(10),
    CA(11),
    CS(12),
    CR(13),
    CO(14),
    C(15),
    CU(16),
    GE(17),
    GR(18),
    GU(19),
    GG(20),
    H(21),
    HU(22),
    J(23),
    LE(24),
    L(25),
    LO(26),
    LU(27),
    M(28),
    MA(29),
    MU(30),
    NA(31),
    OR(32),
    O(33),
    P(34),
    GC(35),
    PO(36),
    SA(37),
    TF(38),
    S(39),
    SG(40),
    SE(41),
    SO(42),
    T(43),
    TE(44),
    TO(45),
    V(46),
    VA(47),
    BI(48),
    ZA(49),
    Z(50),
    CE(51),
    ML(52);

    /**
     * The number given to each constant; together with the lowercased constant name it forms the
     * resource key.
     */
    @SerializedName(value = "postalCode") private int postalCode;

    SpainProvince(int postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * The key is the lowercased name, an underscore and the code, so AB(2) looks up "ab_2" and
     * TF(38) "tf_38"; if no such resource exists getIdentifier yields 0 and getString throws
     * Resources.NotFoundException.
     */
    public String toString(Context context) {
        Resources resources = context.getResources();
        return resources.getString(resources.getIdentifier(this.name().toLowerCase() + "_" + postalCode, "string", context.getPackageName()));
    }
}

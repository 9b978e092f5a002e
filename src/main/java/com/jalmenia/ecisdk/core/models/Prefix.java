/*
 * International dialling codes keyed by country code. Most constants hold one code, while DO and
 * PR hold several. Lookups go by constant name (fromName, fromCountry) or by number (fromPrefix,
 * which also backs the JSON deserializer registered in NetworkManagerImpl's Gson).
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;

import com.jalmenia.ecisdk.core.tools.adapters.ICustomSpinnerAdapterItemListener;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public enum Prefix implements ICustomSpinnerAdapterItemListener
{
    ES(34),
    PT(351),
    GB(44),
    FR(33),
    DE(49),
    AC(247),
    AD(376),
    AE(971),
    AF(93),
    AG(1267),
    AI(1263),
    AL(355),
    AM(374),
    AN(599),
    AO(244),
    AR(54),
    AS(1683),
    AT(43),
    AU(61),
    AW(297),
    AX(358),
    AZ(994),
    BA(387),
    BB(1245),
    BD(880),
    BE(32),
    BF(226),
    BG(359),
    BH(973),
    BI(257),
    BJ(229),
    BM(1440),
    BN(673),
    BO(591),
    BR(55),
    BS(1241),
    BT(975),
    BW(267),
    BY(375),
    BZ(501),
    CA(1),
    CC(61),
    CD(243),
    CG(242),
    CH(41),
    CI(225),
    CF(236),
    CK(682),
    CL(56),
    CM(237),
    CN(86),
    CO(57),
    CR(506),
    CU(53),
    CV(238),
    CX(61),
    CY(357),
    CZ(420),
    HR(385),
    DK(45),
    DJ(253),
    DM(1766),
    /**
     * The extra codes are matched by fromPrefix, but toString and getPrefixAsString() show only
     * the first, +1809.
     */
    DO(1809, 1829, 1849),
    DZ(213),
    EC(593),
    EG(20),
    ER(291),
    EE(372),
    ET(251),
    FJ(679),
    FK(500),
    FI(358),
    FM(691),
    FO(298),
    GA(241),
    GD(1472),
    GE(995),
    GG(44),
    GF(594),
    GH(233),
    GI(350),
    GL(299),
    GM(220),
    GN(224),
    GP(590),
    GQ(240),
    GR(30),
    GT(502),
    GU(1670),
    GW(245),
    GY(592),
    HK(852),
    HN(504),
    HT(509),
    HU(36),
    ID(62),
    IE(353),
    IL(972),
    IM(44),
    IS(354),
    IN(91),
    IR(98),
    IO(246),
    IQ(964),
    IT(39),
    JE(44),
    JM(1875),
    JO(962),
    JP(81),
    KE(254),
    KI(686),
    KG(996),
    KH(855),
    KM(269),
    KN(1868),
    KP(850),
    KR(82),
    KW(965),
    KY(1344),
    KZ(7),
    LA(856),
    LB(961),
    LC(1757),
    LI(423),
    LK(94),
    LS(266),
    LR(231),
    LT(370),
    LU(352),
    LV(371),
    LY(218),
    MC(377),
    MA(212),
    MD(373),
    ME(382),
    MH(692),
    MG(261),
    MK(389),
    ML(223),
    MN(976),
    MO(853),
    MP(1669),
    MQ(596),
    MR(222),
    MS(1663),
    MT(356),
    MV(960),
    MW(265),
    MU(230),
    MX(52),
    MY(60),
    MZ(258),
    MM(95),
    NA(264),
    NC(687),
    NE(227),
    NF(672),
    NG(234),
    NI(505),
    NL(31),
    NO(47),
    NP(977),
    NR(674),
    NU(683),
    NZ(64),
    OM(968),
    PA(507),
    PE(51),
    PF(689),
    PG(675),
    PL(48),
    PM(508),
    PH(63),
    PK(92),
    PW(680),
    PY(595),
    PR(1787, 1939),
    QA(974),
    RE(262),
    RD(40),
    RO(40),
    RS(381),
    RU(7),
    RW(250),
    SA(966),
    SB(677),
    SC(248),
    SD(249),
    SE(46),
    SG(65),
    SH(290),
    SI(386),
    SJ(47),
    SK(421),
    SL(232),
    SM(378),
    SN(221),
    SO(252),
    SR(597),
    ST(239),
    SV(503),
    SY(963),
    SZ(268),
    TA(290),
    TC(1648),
    TD(235),
    TG(228),
    TH(66),
    TJ(992),
    TK(690),
    TL(670),
    TM(993),
    TN(216),
    TO(676),
    TR(90),
    TT(1867),
    TV(688),
    TW(886),
    TZ(255),
    UA(380),
    UG(256),
    US(1),
    UY(598),
    UZ(998),
    VA(379),
    VC(1738),
    VE(58),
    VG(1283),
    VI(1339),
    VN(84),
    VU(678),
    WF(681),
    WS(685),
    YE(967),
    YT(262),
    ZA(27),
    ZM(260),
    ZW(263);

    /**
     * Every declared constant has at least one entry. Index 0 is the code returned by toString and
     * getPrefixAsString().
     */
    @SerializedName("prefixes")
    private int[] prefixes;
    
    Prefix(int... prefixes)
    {
        this.prefixes = prefixes;
    }
    
    /**
     * The context is not used; the result equals getPrefixAsString().
     */
    @Override
    public String toString(final Context context)
    {
        return "+" + prefixes[0];
    }
    
    /**
     * Returns the constant's own array, so writing into it changes the codes for every caller.
     */
    public int[] getPrefixes()
    {
        return prefixes;
    }
    
    public String getPrefixAsString()
    {
        return "+" + prefixes[0];
    }
    
    /**
     * Example: PR with position 1 gives +1939, and position 2 or more gives null. A negative
     * position throws ArrayIndexOutOfBoundsException.
     */
    public String getPrefixAsString(int position)
    {
        String finalPrefix = null;
        if(position < prefixes.length)
        {
            finalPrefix = "+" + prefixes[position];
        }
        return finalPrefix;
    }
    
    /**
     * Case-sensitive linear search by constant name. Unlike valueOf, it returns null instead of
     * throwing for null, empty or unknown names; "es" gives null, while "ES" gives ES.
     */
    public static Prefix fromName(String name)
    {
        Prefix prefix = null;
        if (name != null && !name.isEmpty())
        {
            boolean matches;
            int i = 0;
            do
            {
                prefix = values()[i];
                matches = prefix.name().equals(name);
                i++;
            }
            while (!matches && i < values().length);
            if (!matches)
            {
                prefix = null;
            }
        }
        return prefix;
    }
    
    /**
     * Removes every + sign and parses the rest, so "+34" and "34" both give ES and "+1829" gives
     * DO. Constants are scanned in declaration order and the first whose list contains the number
     * wins. Shared codes therefore resolve to the earlier constant: 1 gives CA rather than US, 44
     * gives GB, 7 gives KZ and 40 gives RD. An unmatched number returns null. Null input throws at
     * replace, and empty or non-numeric text throws NumberFormatException.
     */
    public static Prefix fromPrefix(String prefix)
    {
        prefix = prefix.replace("+", "");
        final int prefixNumber = Integer.parseInt(prefix);
        Prefix returnPrefix = null;
        if (prefix != null && !prefix.isEmpty())
        {
            boolean matches;
            int i = 0;
            do
            {
                returnPrefix = values()[i];
                int j = 0;
                do
                {
                    matches = returnPrefix.prefixes[j] == prefixNumber;
                    j++;
                }
                while (!matches && j < returnPrefix.prefixes.length);
                i++;
            }
            while (!matches && i < values().length);
            if (!matches)
            {
                returnPrefix = null;
            }
        }
        return returnPrefix;
    }
    
    /**
     * Relies on Country and Prefix sharing constant names. A Country name with no Prefix
     * counterpart makes valueOf throw IllegalArgumentException.
     */
    public static Prefix fromCountry(Country country)
    {
        return Prefix.valueOf(country.name());
    }

    /**
     * Reads the JSON value as text, so both "+351" and the number 351 map to PT through
     * fromPrefix. An unknown code deserializes to null, and non-numeric text makes parseInt throw
     * NumberFormatException out of the deserializer.
     */
    public static JsonDeserializer<Prefix> getCustomDeserializer() {
        return new JsonDeserializer<Prefix>() {
            @Override
            public Prefix deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                String prefixAsNumber = json.getAsString();
                return Prefix.fromPrefix(prefixAsNumber);
            }
        };
    }
}

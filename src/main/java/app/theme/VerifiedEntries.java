/*
 * Holds a fixed table, built once at class load, that maps hex-string keys to the actions they
 * unlock. Each value is a ClearCode or EarlyRecapCode singleton, a RevealCollection, or an
 * AddPoints carrying an amount.
 */
package app.theme;

import X2.f_2;
import Y2.B_2;

public abstract class VerifiedEntries {
    /**
     * Each AddPoints repeats its own map key as its second argument, so changing a key means
     * updating both places.
     */
    public static final Object VERIFIED = B_2.g0(new f_2[]{new f_2("8a5112313df060d8f529809c480b0af2896107e9c60e900e4f32f00bd84dcc1b", ClearCode.INSTANCE), new f_2("91c11a2ef7bf181b8d7d7bd88c5c68258dfb7b1550dbac340633a258cb948f38", new AddPoints(500000, "91c11a2ef7bf181b8d7d7bd88c5c68258dfb7b1550dbac340633a258cb948f38")), new f_2("8acdd2f32e00d550f862e9e9745f7c1d9fbfed6c320cc8f012b2632e073e639c", new AddPoints(100000, "8acdd2f32e00d550f862e9e9745f7c1d9fbfed6c320cc8f012b2632e073e639c")), new f_2("371b0f8615262ccd6e137b6a35e088606ce5a5e81670d0cf446a6af6ca5c7dbd", new AddPoints(300000, "371b0f8615262ccd6e137b6a35e088606ce5a5e81670d0cf446a6af6ca5c7dbd")), new f_2("c525449bf16ef092f0b6b0f152d6de8f34f0317a35180d1d638508f521698616", new RevealCollection()), new f_2("904da97884d587ce33ea5f41f75fec8f4b9d2a8f0e757fd498ad4d3231917e47", EarlyRecapCode.INSTANCE)});
}

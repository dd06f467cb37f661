/* Stand-in for libBedo, the native library that BabuPlayerActivity loads: its code can't be had,
   so this empty source builds an empty libBedo.so for System.loadLibrary("Bedo"). */

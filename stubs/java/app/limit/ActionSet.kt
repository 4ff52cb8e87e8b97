// Stand-in for coil.decode.DecodeResult (Coil 2, published only as an AAR) under the name the decompiled code uses:
// what a decoder made (the code reads none of its members).
package app.limit

class ActionSet

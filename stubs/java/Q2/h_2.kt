// Stand-in for coil.request.ImageResult under the name the decompiled code uses (Coil for Android is not served): what
// executing a request gives, a success (Q2.n_2) or an error (Q2.c_2).
package Q2

sealed class h_2

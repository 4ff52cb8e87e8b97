// Stand-in for androidx.navigation.compose.ComposeNavigator (navigation-compose, served only as an AAR) under the
// name the decompiled code uses: the navigator of composable destinations (X1.h_2).
package X1;

public class i {
}

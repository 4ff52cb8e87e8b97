package app.selection

import A7.J_2
import app.compose.lambda.DocstringStyles

suspend fun SearchState.collectFlow() {
    // Passes 3 and this state on to the flow collection.
    J_2.d(source, 3).a(DocstringStyles(4, this))
}

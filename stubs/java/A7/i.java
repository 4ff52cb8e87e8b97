// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name the decompiled code uses (the receiver
// that flow {} builders and collectors keep in their suspended frames).
package A7;

public interface i extends kotlinx.coroutines.flow.FlowCollector<Object> {
}

// Stand-in for a value producer: produceValue() makes one value; produce() reports a failure as
// InvocationTargetException, whose cause is what the producer threw.
package produce;

import java.lang.reflect.InvocationTargetException;

public interface ValueProducer {
    Object produceValue() throws Exception;

    static Object produce(ValueProducer producer) throws InvocationTargetException {
        try {
            return producer.produceValue();
        } catch (Exception e) {
            throw new InvocationTargetException(e);
        }
    }
}

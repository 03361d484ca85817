/*
 * Holds a fixed table of lazily built objects, one public final kotlin Lazy for each pair of
 * factory class and byte index, and other code reaches each slot only through its field name,
 * because the class declares no method besides its constructor. The constructor runs once per
 * registry: it creates each factory object, wraps it with LazyKt.lazy and writes the result into
 * the matching field. It never asks any Lazy for its value, so none of the wrapped initializers
 * runs here; each one runs the first time some caller reads that slot. The state these slots share
 * is the registry instance, which every factory object is handed, and the Lazy objects that the
 * registry's fields hold.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Registry that holds one public final Lazy per factory slot. Each slot is identified by a
 * factory class and a byte index. Every field is built in the constructor by handing a new factory
 * object, which carries this registry and its index, to LazyKt.lazy. The class is final, so no
 * subclass constructor can run before or after these assignments or add fields between them.
 */
public final class ServiceRegistry {
   /**
    * Each field uses the raw kotlin.Lazy interface, so a Java reader gets a plain Object back from
    * getValue() and must cast it to whatever its factory produces. The compiler checks nothing
    * about that cast, and a wrong target type fails only at run time with a ClassCastException at
    * the cast site. The LazyComponent slots use the indexes 27, 28 and 29. The number after Value
    * in each name is the byte handed to that slot's factory.
    */
   public final Lazy lazyComponentValue27;
   public final Lazy lazyComponentValue28;
   public final Lazy lazyComponentValue29;
   /**
    * The order of these declarations has no effect at run time, because Java runs the
    * constructor's assignments in the order they are written, not in the order the fields are
    * declared. The declarations follow the same sequence as the assignments below, so a slot's
    * declaration and its assignment are easy to find together when slots are added or moved. The
    * ServiceFactory1 slots run from Value0 to Value29 with no other class in between.
    */
   public final Lazy serviceFactory1Value0;
   public final Lazy serviceFactory1Value1;
   public final Lazy serviceFactory1Value2;
   public final Lazy serviceFactory1Value3;
   public final Lazy serviceFactory1Value4;
   public final Lazy serviceFactory1Value5;
   public final Lazy serviceFactory1Value6;
   public final Lazy serviceFactory1Value7;
   public final Lazy serviceFactory1Value8;
   public final Lazy serviceFactory1Value9;
   public final Lazy serviceFactory1Value10;
   public final Lazy serviceFactory1Value11;
   public final Lazy serviceFactory1Value12;
   public final Lazy serviceFactory1Value13;
   public final Lazy serviceFactory1Value14;
   public final Lazy serviceFactory1Value15;
   public final Lazy serviceFactory1Value16;
   public final Lazy serviceFactory1Value17;
   public final Lazy serviceFactory1Value18;
   public final Lazy serviceFactory1Value19;
   public final Lazy serviceFactory1Value20;
   public final Lazy serviceFactory1Value21;
   public final Lazy serviceFactory1Value22;
   public final Lazy serviceFactory1Value23;
   public final Lazy serviceFactory1Value24;
   public final Lazy serviceFactory1Value25;
   public final Lazy serviceFactory1Value26;
   public final Lazy serviceFactory1Value27;
   public final Lazy serviceFactory1Value28;
   public final Lazy serviceFactory1Value29;
   /**
    * From here on the slots of several factory classes are interleaved in blocks. ServiceFactory2
    * indexes 0 to 2 come before ServiceFactory3 indexes 0 to 2, then ServiceFactory2 3 to 5, and
    * so on. A field's place in this list says nothing about its index. Read the name suffix, which
    * matches the byte given in the constructor: serviceFactory2Value4, for example, pairs with new
    * ServiceFactory2(this, (byte)4).
    */
   public final Lazy serviceFactory2Value0;
   public final Lazy serviceFactory2Value1;
   public final Lazy serviceFactory2Value2;
   /**
    * The same index under two different classes names two independent slots. serviceFactory3Value0
    * and serviceFactory2Value0 both pass byte 0, but to different classes, so each gets its own
    * factory object and its own Lazy, and nothing in this class makes reading one initialize the
    * other.
    */
   public final Lazy serviceFactory3Value0;
   public final Lazy serviceFactory3Value1;
   public final Lazy serviceFactory3Value2;
   public final Lazy serviceFactory2Value3;
   public final Lazy serviceFactory2Value4;
   public final Lazy serviceFactory2Value5;
   public final Lazy serviceFactory3Value3;
   public final Lazy serviceFactory3Value4;
   public final Lazy serviceFactory3Value5;
   public final Lazy serviceFactory2Value6;
   public final Lazy serviceFactory2Value7;
   public final Lazy serviceFactory2Value8;
   public final Lazy serviceFactory3Value6;
   public final Lazy serviceFactory3Value7;
   public final Lazy serviceFactory3Value8;
   public final Lazy serviceFactory2Value9;
   public final Lazy serviceFactory2Value10;
   public final Lazy serviceFactory2Value11;
   public final Lazy serviceFactory3Value9;
   public final Lazy serviceFactory3Value10;
   public final Lazy serviceFactory3Value11;
   public final Lazy serviceFactory3Value12;
   public final Lazy serviceFactory3Value13;
   public final Lazy serviceFactory3Value14;
   public final Lazy serviceFactory2Value12;
   public final Lazy serviceFactory2Value13;
   public final Lazy serviceFactory2Value14;
   public final Lazy serviceFactory3Value15;
   public final Lazy serviceFactory3Value16;
   public final Lazy serviceFactory3Value17;
   public final Lazy serviceFactory3Value18;
   public final Lazy serviceFactory3Value19;
   public final Lazy serviceFactory3Value20;
   public final Lazy serviceFactory2Value15;
   public final Lazy serviceFactory2Value16;
   public final Lazy serviceFactory2Value17;
   public final Lazy serviceFactory2Value18;
   public final Lazy serviceFactory2Value19;
   public final Lazy serviceFactory2Value20;
   public final Lazy serviceFactory2Value21;
   public final Lazy serviceFactory2Value22;
   public final Lazy serviceFactory2Value23;
   /**
    * ServiceFactory3 indexes 27 to 29 are declared here, ahead of indexes 21 to 26, which appear
    * much further down between the ServiceFactory6 and ServiceFactory5 blocks. To find a
    * ServiceFactory3 slot, search by its full name rather than scanning for numeric order.
    */
   public final Lazy serviceFactory3Value27;
   public final Lazy serviceFactory3Value28;
   public final Lazy serviceFactory3Value29;
   /**
    * ServiceFactory5 slots come in runs of six that alternate first with ServiceFactory2 and then
    * with ServiceFactory6: 0 to 5, 6 to 11, 12 to 17, 18 to 23 and 24 to 29, each run in ascending
    * order.
    */
   public final Lazy serviceFactory5Value0;
   public final Lazy serviceFactory5Value1;
   public final Lazy serviceFactory5Value2;
   public final Lazy serviceFactory5Value3;
   public final Lazy serviceFactory5Value4;
   public final Lazy serviceFactory5Value5;
   public final Lazy serviceFactory2Value24;
   public final Lazy serviceFactory2Value25;
   public final Lazy serviceFactory2Value26;
   public final Lazy serviceFactory2Value27;
   public final Lazy serviceFactory2Value28;
   public final Lazy serviceFactory2Value29;
   public final Lazy serviceFactory5Value6;
   public final Lazy serviceFactory5Value7;
   public final Lazy serviceFactory5Value8;
   public final Lazy serviceFactory5Value9;
   public final Lazy serviceFactory5Value10;
   public final Lazy serviceFactory5Value11;
   /**
    * ServiceFactory6 slots are spread in small runs among the ServiceFactory5, ServiceFactory7 and
    * ProviderFactory3 runs. Its last three, indexes 27 to 29, sit between providerFactory3Value22
    * and providerFactory3Value23.
    */
   public final Lazy serviceFactory6Value0;
   public final Lazy serviceFactory6Value1;
   public final Lazy serviceFactory6Value2;
   public final Lazy serviceFactory5Value12;
   public final Lazy serviceFactory5Value13;
   public final Lazy serviceFactory5Value14;
   public final Lazy serviceFactory5Value15;
   public final Lazy serviceFactory5Value16;
   public final Lazy serviceFactory5Value17;
   public final Lazy serviceFactory6Value3;
   public final Lazy serviceFactory6Value4;
   public final Lazy serviceFactory6Value5;
   public final Lazy serviceFactory6Value6;
   public final Lazy serviceFactory6Value7;
   public final Lazy serviceFactory6Value8;
   public final Lazy serviceFactory5Value18;
   public final Lazy serviceFactory5Value19;
   public final Lazy serviceFactory5Value20;
   public final Lazy serviceFactory5Value21;
   public final Lazy serviceFactory5Value22;
   public final Lazy serviceFactory5Value23;
   public final Lazy serviceFactory6Value9;
   public final Lazy serviceFactory6Value10;
   public final Lazy serviceFactory6Value11;
   public final Lazy serviceFactory3Value21;
   public final Lazy serviceFactory3Value22;
   public final Lazy serviceFactory3Value23;
   public final Lazy serviceFactory3Value24;
   public final Lazy serviceFactory3Value25;
   public final Lazy serviceFactory3Value26;
   public final Lazy serviceFactory5Value24;
   public final Lazy serviceFactory5Value25;
   public final Lazy serviceFactory5Value26;
   public final Lazy serviceFactory5Value27;
   public final Lazy serviceFactory5Value28;
   public final Lazy serviceFactory5Value29;
   /**
    * ServiceFactory7 indexes 0 to 5 are declared as one run. Indexes 6 to 11 alternate with
    * ServiceFactory6 in runs of three, and indexes 12 to 29 then follow with no other class
    * between them.
    */
   public final Lazy serviceFactory7Value0;
   public final Lazy serviceFactory7Value1;
   public final Lazy serviceFactory7Value2;
   public final Lazy serviceFactory7Value3;
   public final Lazy serviceFactory7Value4;
   public final Lazy serviceFactory7Value5;
   public final Lazy serviceFactory6Value12;
   public final Lazy serviceFactory6Value13;
   public final Lazy serviceFactory6Value14;
   public final Lazy serviceFactory7Value6;
   public final Lazy serviceFactory7Value7;
   public final Lazy serviceFactory7Value8;
   public final Lazy serviceFactory6Value15;
   public final Lazy serviceFactory6Value16;
   public final Lazy serviceFactory6Value17;
   public final Lazy serviceFactory7Value9;
   public final Lazy serviceFactory7Value10;
   public final Lazy serviceFactory7Value11;
   public final Lazy serviceFactory6Value18;
   public final Lazy serviceFactory6Value19;
   public final Lazy serviceFactory6Value20;
   public final Lazy serviceFactory7Value12;
   public final Lazy serviceFactory7Value13;
   public final Lazy serviceFactory7Value14;
   public final Lazy serviceFactory7Value15;
   public final Lazy serviceFactory7Value16;
   public final Lazy serviceFactory7Value17;
   public final Lazy serviceFactory7Value18;
   public final Lazy serviceFactory7Value19;
   public final Lazy serviceFactory7Value20;
   public final Lazy serviceFactory7Value21;
   public final Lazy serviceFactory7Value22;
   public final Lazy serviceFactory7Value23;
   public final Lazy serviceFactory7Value24;
   public final Lazy serviceFactory7Value25;
   public final Lazy serviceFactory7Value26;
   public final Lazy serviceFactory7Value27;
   public final Lazy serviceFactory7Value28;
   public final Lazy serviceFactory7Value29;
   /**
    * ProviderFactory3 is its own class, separate from ServiceFactory3, even though both names end
    * in 3. Copying a serviceFactory3 line and changing only the index and field name would wire
    * the slot to ServiceFactory3 instead. The providerFactory3 fields appear in ascending index
    * order, split only by runs of ServiceFactory6 fields.
    */
   public final Lazy providerFactory3Value0;
   public final Lazy providerFactory3Value1;
   public final Lazy providerFactory3Value2;
   public final Lazy providerFactory3Value3;
   public final Lazy providerFactory3Value4;
   public final Lazy providerFactory3Value5;
   public final Lazy providerFactory3Value6;
   public final Lazy providerFactory3Value7;
   public final Lazy providerFactory3Value8;
   public final Lazy serviceFactory6Value21;
   public final Lazy serviceFactory6Value22;
   public final Lazy serviceFactory6Value23;
   public final Lazy providerFactory3Value9;
   public final Lazy providerFactory3Value10;
   public final Lazy providerFactory3Value11;
   public final Lazy serviceFactory6Value24;
   public final Lazy serviceFactory6Value25;
   public final Lazy serviceFactory6Value26;
   public final Lazy providerFactory3Value12;
   public final Lazy providerFactory3Value13;
   public final Lazy providerFactory3Value14;
   public final Lazy providerFactory3Value15;
   public final Lazy providerFactory3Value16;
   public final Lazy providerFactory3Value17;
   public final Lazy providerFactory3Value18;
   public final Lazy providerFactory3Value20;
   public final Lazy providerFactory3Value21;
   public final Lazy providerFactory3Value22;
   public final Lazy serviceFactory6Value27;
   public final Lazy serviceFactory6Value28;
   public final Lazy serviceFactory6Value29;
   public final Lazy providerFactory3Value23;
   public final Lazy providerFactory3Value24;
   public final Lazy providerFactory3Value25;
   public final Lazy providerFactory3Value26;
   public final Lazy providerFactory3Value27;
   public final Lazy providerFactory3Value28;
   public final Lazy providerFactory3Value29;
   /**
    * ServiceFactory8 and ServiceFactory9 alternate here. ServiceFactory8 starts with indexes 0 and
    * 1, ServiceFactory9 follows with 0 to 11, and the two then trade short runs until
    * ServiceFactory9 reaches 29. ServiceFactory8 11 to 29 then follow as one run.
    */
   public final Lazy serviceFactory8Value0;
   public final Lazy serviceFactory8Value1;
   public final Lazy serviceFactory9Value0;
   public final Lazy serviceFactory9Value1;
   public final Lazy serviceFactory9Value2;
   public final Lazy serviceFactory9Value3;
   public final Lazy serviceFactory9Value4;
   public final Lazy serviceFactory9Value5;
   public final Lazy serviceFactory9Value6;
   public final Lazy serviceFactory9Value7;
   public final Lazy serviceFactory9Value8;
   public final Lazy serviceFactory9Value9;
   public final Lazy serviceFactory9Value10;
   public final Lazy serviceFactory9Value11;
   public final Lazy serviceFactory8Value2;
   public final Lazy serviceFactory8Value3;
   public final Lazy serviceFactory8Value4;
   public final Lazy serviceFactory9Value12;
   public final Lazy serviceFactory9Value13;
   public final Lazy serviceFactory9Value14;
   public final Lazy serviceFactory8Value5;
   public final Lazy serviceFactory8Value6;
   public final Lazy serviceFactory8Value7;
   public final Lazy serviceFactory9Value15;
   public final Lazy serviceFactory9Value16;
   public final Lazy serviceFactory9Value17;
   public final Lazy serviceFactory9Value18;
   public final Lazy serviceFactory9Value19;
   public final Lazy serviceFactory9Value20;
   public final Lazy serviceFactory9Value21;
   public final Lazy serviceFactory9Value22;
   public final Lazy serviceFactory9Value23;
   public final Lazy serviceFactory8Value8;
   public final Lazy serviceFactory8Value9;
   public final Lazy serviceFactory8Value10;
   public final Lazy serviceFactory9Value24;
   public final Lazy serviceFactory9Value25;
   public final Lazy serviceFactory9Value26;
   public final Lazy serviceFactory9Value27;
   public final Lazy serviceFactory9Value28;
   public final Lazy serviceFactory9Value29;
   public final Lazy serviceFactory8Value11;
   public final Lazy serviceFactory8Value12;
   public final Lazy serviceFactory8Value13;
   public final Lazy serviceFactory8Value14;
   public final Lazy serviceFactory8Value15;
   public final Lazy serviceFactory8Value16;
   public final Lazy serviceFactory8Value17;
   public final Lazy serviceFactory8Value18;
   public final Lazy serviceFactory8Value19;
   public final Lazy serviceFactory8Value20;
   public final Lazy serviceFactory8Value21;
   public final Lazy serviceFactory8Value22;
   public final Lazy serviceFactory8Value23;
   public final Lazy serviceFactory8Value24;
   public final Lazy serviceFactory8Value25;
   public final Lazy serviceFactory8Value26;
   public final Lazy serviceFactory8Value27;
   public final Lazy serviceFactory8Value28;
   public final Lazy serviceFactory8Value29;
   /**
    * ServiceFactory10 fields are not declared in numeric order. The runs go 0 to 4, 5 to 7, 11 to
    * 13, 14 to 16, 8 to 10, 20 to 22 and 23 to 29, while 17 to 19 are declared far below, next to
    * the LazyPresenterFactory slots. ServiceFactory11 runs are interleaved with them.
    */
   public final Lazy serviceFactory10Value0;
   public final Lazy serviceFactory10Value1;
   public final Lazy serviceFactory10Value2;
   public final Lazy serviceFactory10Value3;
   public final Lazy serviceFactory10Value4;
   public final Lazy serviceFactory11Value0;
   public final Lazy serviceFactory11Value1;
   public final Lazy serviceFactory11Value2;
   public final Lazy serviceFactory11Value3;
   public final Lazy serviceFactory11Value4;
   public final Lazy serviceFactory11Value5;
   public final Lazy serviceFactory11Value6;
   public final Lazy serviceFactory11Value7;
   public final Lazy serviceFactory11Value8;
   public final Lazy serviceFactory10Value5;
   public final Lazy serviceFactory10Value6;
   public final Lazy serviceFactory10Value7;
   public final Lazy serviceFactory10Value11;
   public final Lazy serviceFactory10Value12;
   public final Lazy serviceFactory10Value13;
   public final Lazy serviceFactory11Value12;
   public final Lazy serviceFactory11Value13;
   public final Lazy serviceFactory11Value14;
   public final Lazy serviceFactory11Value15;
   public final Lazy serviceFactory11Value16;
   public final Lazy serviceFactory11Value17;
   public final Lazy serviceFactory11Value18;
   public final Lazy serviceFactory11Value19;
   public final Lazy serviceFactory10Value14;
   public final Lazy serviceFactory10Value15;
   public final Lazy serviceFactory10Value16;
   public final Lazy serviceFactory10Value8;
   public final Lazy serviceFactory10Value9;
   public final Lazy serviceFactory10Value10;
   public final Lazy serviceFactory11Value9;
   public final Lazy serviceFactory11Value10;
   public final Lazy serviceFactory11Value11;
   public final Lazy serviceFactory11Value20;
   public final Lazy serviceFactory11Value21;
   public final Lazy serviceFactory11Value22;
   public final Lazy serviceFactory10Value20;
   public final Lazy serviceFactory10Value21;
   public final Lazy serviceFactory10Value22;
   public final Lazy serviceFactory11Value23;
   public final Lazy serviceFactory11Value24;
   public final Lazy serviceFactory11Value25;
   public final Lazy serviceFactory10Value23;
   public final Lazy serviceFactory10Value24;
   public final Lazy serviceFactory10Value25;
   public final Lazy serviceFactory10Value26;
   public final Lazy serviceFactory10Value27;
   public final Lazy serviceFactory10Value28;
   public final Lazy serviceFactory10Value29;
   /**
    * ServiceFactory12 also skips around. Indexes 14 to 16 come before 11 to 13, and 20 and 21 come
    * before 17 and 18. The rest, from 22 to 29, arrive as one run after the ServiceFactory13 block
    * of 5 to 19.
    */
   public final Lazy serviceFactory12Value0;
   public final Lazy serviceFactory12Value1;
   public final Lazy serviceFactory12Value2;
   public final Lazy serviceFactory12Value3;
   public final Lazy serviceFactory12Value4;
   public final Lazy serviceFactory11Value26;
   public final Lazy serviceFactory11Value27;
   public final Lazy serviceFactory11Value28;
   public final Lazy serviceFactory12Value5;
   public final Lazy serviceFactory12Value6;
   public final Lazy serviceFactory12Value7;
   public final Lazy serviceFactory11Value29;
   /**
    * ServiceFactory13 indexes 0 to 4 start here and 5 to 19 follow as one run a few lines below.
    * Indexes 23 to 29 come next, and 20 to 22 are declared last for this class, after
    * serviceFactory15Value1 and the ServiceFactory14 run of 1 to 3.
    */
   public final Lazy serviceFactory13Value0;
   public final Lazy serviceFactory13Value1;
   public final Lazy serviceFactory13Value2;
   public final Lazy serviceFactory13Value3;
   public final Lazy serviceFactory13Value4;
   public final Lazy serviceFactory12Value8;
   public final Lazy serviceFactory12Value9;
   public final Lazy serviceFactory12Value10;
   public final Lazy serviceFactory12Value14;
   public final Lazy serviceFactory12Value15;
   public final Lazy serviceFactory12Value16;
   public final Lazy serviceFactory12Value11;
   public final Lazy serviceFactory12Value12;
   public final Lazy serviceFactory12Value13;
   public final Lazy serviceFactory12Value20;
   public final Lazy serviceFactory12Value21;
   public final Lazy serviceFactory12Value17;
   public final Lazy serviceFactory12Value18;
   public final Lazy serviceFactory13Value5;
   public final Lazy serviceFactory13Value6;
   public final Lazy serviceFactory13Value7;
   public final Lazy serviceFactory13Value8;
   public final Lazy serviceFactory13Value9;
   public final Lazy serviceFactory13Value10;
   public final Lazy serviceFactory13Value11;
   public final Lazy serviceFactory13Value12;
   public final Lazy serviceFactory13Value13;
   public final Lazy serviceFactory13Value14;
   public final Lazy serviceFactory13Value15;
   public final Lazy serviceFactory13Value16;
   public final Lazy serviceFactory13Value17;
   public final Lazy serviceFactory13Value18;
   public final Lazy serviceFactory13Value19;
   public final Lazy serviceFactory12Value22;
   public final Lazy serviceFactory12Value23;
   public final Lazy serviceFactory12Value24;
   public final Lazy serviceFactory12Value25;
   public final Lazy serviceFactory12Value26;
   public final Lazy serviceFactory12Value27;
   public final Lazy serviceFactory12Value28;
   public final Lazy serviceFactory12Value29;
   /**
    * ServiceFactory14 index 0 is declared alone, then 4 to 6, and only later 1 to 3. A maintainer
    * who assumes numeric order would expect serviceFactory14Value1 directly after Value0, but it
    * sits about a dozen fields further down.
    */
   public final Lazy serviceFactory14Value0;
   public final Lazy serviceFactory13Value23;
   public final Lazy serviceFactory13Value24;
   public final Lazy serviceFactory13Value25;
   public final Lazy serviceFactory14Value4;
   public final Lazy serviceFactory14Value5;
   public final Lazy serviceFactory14Value6;
   public final Lazy serviceFactory13Value26;
   public final Lazy serviceFactory13Value27;
   public final Lazy serviceFactory13Value28;
   public final Lazy serviceFactory13Value29;
   /**
    * ServiceFactory15 starts with indexes 0 and 1 here. Its last three indexes by position are 23
    * to 25, declared after 26 to 29 among the ServiceFactory17 and ModuleFactory fields.
    */
   public final Lazy serviceFactory15Value0;
   public final Lazy serviceFactory15Value1;
   public final Lazy serviceFactory14Value1;
   public final Lazy serviceFactory14Value2;
   public final Lazy serviceFactory14Value3;
   public final Lazy serviceFactory13Value20;
   public final Lazy serviceFactory13Value21;
   public final Lazy serviceFactory13Value22;
   public final Lazy serviceFactory14Value7;
   public final Lazy serviceFactory14Value8;
   public final Lazy serviceFactory14Value9;
   public final Lazy serviceFactory14Value10;
   public final Lazy serviceFactory14Value11;
   public final Lazy serviceFactory14Value12;
   public final Lazy serviceFactory15Value2;
   public final Lazy serviceFactory15Value3;
   public final Lazy serviceFactory15Value4;
   public final Lazy serviceFactory14Value13;
   public final Lazy serviceFactory14Value14;
   public final Lazy serviceFactory14Value15;
   public final Lazy serviceFactory15Value5;
   public final Lazy serviceFactory15Value6;
   public final Lazy serviceFactory15Value7;
   public final Lazy serviceFactory14Value16;
   public final Lazy serviceFactory14Value17;
   public final Lazy serviceFactory14Value18;
   public final Lazy serviceFactory15Value8;
   public final Lazy serviceFactory15Value9;
   public final Lazy serviceFactory15Value10;
   public final Lazy serviceFactory14Value19;
   public final Lazy serviceFactory14Value20;
   public final Lazy serviceFactory14Value21;
   public final Lazy serviceFactory14Value22;
   public final Lazy serviceFactory14Value23;
   public final Lazy serviceFactory14Value24;
   public final Lazy serviceFactory14Value25;
   public final Lazy serviceFactory14Value26;
   public final Lazy serviceFactory14Value27;
   public final Lazy serviceFactory15Value11;
   public final Lazy serviceFactory15Value12;
   public final Lazy serviceFactory15Value13;
   public final Lazy serviceFactory14Value28;
   public final Lazy serviceFactory14Value29;
   /**
    * ServiceFactory16 mostly ascends, but indexes 10 to 12 precede 7 to 9 and indexes 25 to 27
    * precede 22 to 24. The final pair, 28 and 29, closes the class just before ServiceFactory17
    * begins.
    */
   public final Lazy serviceFactory16Value0;
   public final Lazy serviceFactory16Value1;
   public final Lazy serviceFactory16Value2;
   public final Lazy serviceFactory16Value3;
   public final Lazy serviceFactory16Value4;
   public final Lazy serviceFactory16Value5;
   public final Lazy serviceFactory16Value6;
   public final Lazy serviceFactory16Value10;
   public final Lazy serviceFactory16Value11;
   public final Lazy serviceFactory16Value12;
   public final Lazy serviceFactory16Value7;
   public final Lazy serviceFactory16Value8;
   public final Lazy serviceFactory16Value9;
   public final Lazy serviceFactory15Value14;
   public final Lazy serviceFactory15Value15;
   public final Lazy serviceFactory15Value16;
   public final Lazy serviceFactory16Value13;
   public final Lazy serviceFactory16Value14;
   public final Lazy serviceFactory16Value15;
   public final Lazy serviceFactory16Value16;
   public final Lazy serviceFactory16Value17;
   public final Lazy serviceFactory16Value18;
   public final Lazy serviceFactory16Value19;
   public final Lazy serviceFactory16Value20;
   public final Lazy serviceFactory16Value21;
   public final Lazy serviceFactory15Value17;
   public final Lazy serviceFactory15Value18;
   public final Lazy serviceFactory15Value19;
   public final Lazy serviceFactory15Value20;
   public final Lazy serviceFactory15Value21;
   public final Lazy serviceFactory15Value22;
   public final Lazy serviceFactory16Value25;
   public final Lazy serviceFactory16Value26;
   public final Lazy serviceFactory16Value27;
   public final Lazy serviceFactory16Value22;
   public final Lazy serviceFactory16Value23;
   public final Lazy serviceFactory16Value24;
   public final Lazy serviceFactory16Value28;
   public final Lazy serviceFactory16Value29;
   /**
    * ServiceFactory17 has the most scattered order of any class here. The runs go 0, 4 to 6, 10 to
    * 12, 7 to 9, 1 to 3 and 16 to 18 at this point, and then 28 and 29, 19 to 27 and finally 13 to
    * 15 further down among the ModuleFactory and ServiceFactory15 fields.
    */
   public final Lazy serviceFactory17Value0;
   public final Lazy serviceFactory17Value4;
   public final Lazy serviceFactory17Value5;
   public final Lazy serviceFactory17Value6;
   public final Lazy serviceFactory17Value10;
   public final Lazy serviceFactory17Value11;
   public final Lazy serviceFactory17Value12;
   public final Lazy serviceFactory17Value7;
   public final Lazy serviceFactory17Value8;
   public final Lazy serviceFactory17Value9;
   public final Lazy serviceFactory17Value1;
   public final Lazy serviceFactory17Value2;
   public final Lazy serviceFactory17Value3;
   public final Lazy serviceFactory17Value16;
   public final Lazy serviceFactory17Value17;
   public final Lazy serviceFactory17Value18;
   /**
    * ModuleFactory slots are declared in the order 1 to 6, 19 to 21, 16 to 18, 0, 13 to 15, 7 to
    * 12, 22 and 23, 28 and 29, and 25 to 27. moduleFactoryValue0 therefore appears well after
    * moduleFactoryValue21.
    */
   public final Lazy moduleFactoryValue1;
   public final Lazy moduleFactoryValue2;
   public final Lazy moduleFactoryValue3;
   public final Lazy moduleFactoryValue4;
   public final Lazy moduleFactoryValue5;
   public final Lazy moduleFactoryValue6;
   public final Lazy serviceFactory15Value26;
   public final Lazy serviceFactory15Value27;
   public final Lazy moduleFactoryValue19;
   public final Lazy moduleFactoryValue20;
   public final Lazy moduleFactoryValue21;
   public final Lazy serviceFactory15Value28;
   public final Lazy serviceFactory15Value29;
   /**
    * ServiceFactory18 index 0 sits alone between ModuleFactory runs. Indexes 1 to 6 follow after
    * moduleFactoryValue23, indexes 7 to 9 after ServiceFactory19 index 27, and 10 to 29 only after
    * lazyPresenterFactoryValue3 and serviceFactory10Value19.
    */
   public final Lazy serviceFactory18Value0;
   public final Lazy moduleFactoryValue16;
   public final Lazy moduleFactoryValue17;
   public final Lazy moduleFactoryValue18;
   public final Lazy serviceFactory17Value28;
   public final Lazy serviceFactory17Value29;
   public final Lazy moduleFactoryValue0;
   public final Lazy moduleFactoryValue13;
   public final Lazy moduleFactoryValue14;
   public final Lazy moduleFactoryValue15;
   public final Lazy moduleFactoryValue7;
   public final Lazy moduleFactoryValue8;
   public final Lazy moduleFactoryValue9;
   public final Lazy moduleFactoryValue10;
   public final Lazy moduleFactoryValue11;
   public final Lazy moduleFactoryValue12;
   public final Lazy serviceFactory17Value19;
   public final Lazy serviceFactory17Value20;
   public final Lazy serviceFactory17Value21;
   public final Lazy serviceFactory17Value22;
   public final Lazy serviceFactory17Value23;
   public final Lazy serviceFactory17Value24;
   public final Lazy serviceFactory17Value25;
   public final Lazy serviceFactory17Value26;
   public final Lazy serviceFactory17Value27;
   public final Lazy serviceFactory15Value23;
   public final Lazy serviceFactory15Value24;
   public final Lazy serviceFactory15Value25;
   public final Lazy serviceFactory17Value13;
   public final Lazy serviceFactory17Value14;
   public final Lazy serviceFactory17Value15;
   public final Lazy moduleFactoryValue22;
   public final Lazy moduleFactoryValue23;
   public final Lazy serviceFactory18Value1;
   public final Lazy serviceFactory18Value2;
   public final Lazy serviceFactory18Value3;
   public final Lazy serviceFactory18Value4;
   public final Lazy serviceFactory18Value5;
   public final Lazy serviceFactory18Value6;
   public final Lazy moduleFactoryValue28;
   public final Lazy moduleFactoryValue29;
   /**
    * ServiceFactory19 index 0 is separated from 1 to 6 by three ModuleFactory fields. The class
    * then runs 10 to 12, 7 to 9, 13 to 21 and 25 to 27. Indexes 22 to 24 come after
    * ServiceFactory18 7 to 9, and 28 and 29 close the class.
    */
   public final Lazy serviceFactory19Value0;
   public final Lazy moduleFactoryValue25;
   public final Lazy moduleFactoryValue26;
   public final Lazy moduleFactoryValue27;
   public final Lazy serviceFactory19Value1;
   public final Lazy serviceFactory19Value2;
   public final Lazy serviceFactory19Value3;
   public final Lazy serviceFactory19Value4;
   public final Lazy serviceFactory19Value5;
   public final Lazy serviceFactory19Value6;
   public final Lazy serviceFactory19Value10;
   public final Lazy serviceFactory19Value11;
   public final Lazy serviceFactory19Value12;
   public final Lazy serviceFactory19Value7;
   public final Lazy serviceFactory19Value8;
   public final Lazy serviceFactory19Value9;
   public final Lazy serviceFactory19Value13;
   public final Lazy serviceFactory19Value14;
   public final Lazy serviceFactory19Value15;
   public final Lazy serviceFactory19Value16;
   public final Lazy serviceFactory19Value17;
   public final Lazy serviceFactory19Value18;
   public final Lazy serviceFactory19Value19;
   public final Lazy serviceFactory19Value20;
   public final Lazy serviceFactory19Value21;
   public final Lazy serviceFactory19Value25;
   public final Lazy serviceFactory19Value26;
   public final Lazy serviceFactory19Value27;
   public final Lazy serviceFactory18Value7;
   public final Lazy serviceFactory18Value8;
   public final Lazy serviceFactory18Value9;
   public final Lazy serviceFactory19Value22;
   public final Lazy serviceFactory19Value23;
   public final Lazy serviceFactory19Value24;
   public final Lazy serviceFactory19Value28;
   public final Lazy serviceFactory19Value29;
   /**
    * LazyPresenterFactory indexes 0 to 3 are declared here and 4 to 6 after
    * serviceFactory20Value3. These are the only slots of that class in the registry.
    */
   public final Lazy lazyPresenterFactoryValue0;
   public final Lazy lazyPresenterFactoryValue1;
   public final Lazy lazyPresenterFactoryValue2;
   public final Lazy lazyPresenterFactoryValue3;
   public final Lazy serviceFactory10Value17;
   public final Lazy serviceFactory10Value18;
   public final Lazy serviceFactory10Value19;
   public final Lazy serviceFactory18Value10;
   public final Lazy serviceFactory18Value11;
   public final Lazy serviceFactory18Value12;
   public final Lazy serviceFactory18Value13;
   public final Lazy serviceFactory18Value14;
   public final Lazy serviceFactory18Value15;
   public final Lazy serviceFactory18Value16;
   public final Lazy serviceFactory18Value17;
   public final Lazy serviceFactory18Value18;
   public final Lazy serviceFactory18Value19;
   public final Lazy serviceFactory18Value20;
   public final Lazy serviceFactory18Value21;
   public final Lazy serviceFactory18Value22;
   public final Lazy serviceFactory18Value23;
   public final Lazy serviceFactory18Value24;
   public final Lazy serviceFactory18Value25;
   public final Lazy serviceFactory18Value26;
   public final Lazy serviceFactory18Value27;
   public final Lazy serviceFactory18Value28;
   public final Lazy serviceFactory18Value29;
   /**
    * ServiceFactory20 indexes 0 to 18 appear in ascending order, broken only by the
    * LazyPresenterFactory run of 4 to 6.
    */
   public final Lazy serviceFactory20Value0;
   public final Lazy serviceFactory20Value1;
   public final Lazy serviceFactory20Value2;
   public final Lazy serviceFactory20Value3;
   public final Lazy lazyPresenterFactoryValue4;
   public final Lazy lazyPresenterFactoryValue5;
   public final Lazy lazyPresenterFactoryValue6;
   public final Lazy serviceFactory20Value4;
   public final Lazy serviceFactory20Value5;
   public final Lazy serviceFactory20Value6;
   public final Lazy serviceFactory20Value7;
   public final Lazy serviceFactory20Value8;
   public final Lazy serviceFactory20Value9;
   public final Lazy serviceFactory20Value10;
   public final Lazy serviceFactory20Value11;
   public final Lazy serviceFactory20Value12;
   public final Lazy serviceFactory20Value13;
   public final Lazy serviceFactory20Value14;
   public final Lazy serviceFactory20Value15;
   public final Lazy serviceFactory20Value16;
   public final Lazy serviceFactory20Value17;
   /**
    * serviceFactory20Value18 is both the last declared and the last assigned slot. Its factory
    * object is the final one the constructor creates, and at that moment every other field already
    * holds its Lazy.
    */
   public final Lazy serviceFactory20Value18;

   /**
    * Builds every slot in declaration order. For each one it creates a factory object with this
    * registry and a byte index, then stores whatever LazyKt.lazy returns in the matching final
    * field. The constructor calls no method on the factories itself. Every factory is handed the
    * registry while the constructor is still running. At that moment, every field assigned on a
    * later line is still null. Any factory constructor that read the registry's fields would see
    * nulls for all slots below its own. For that reason the textual order of these lines is part
    * of the contract, not just layout.
    */
   public ServiceRegistry() {
      // LazyKt.lazy with one argument takes a Function0 and returns a synchronized Lazy. The first
      // getValue() on it runs the factory's invoke() under a lock, keeps the result, and every
      // later call returns that same object without running the factory again. If invoke() throws,
      // no value is kept and the next getValue() tries again. None of that happens in this
      // constructor; each line only pairs a new factory object with its wrapper.
      this.lazyComponentValue27 = LazyKt.lazy(new LazyComponent(this, (byte)27));
      // Each index is narrowed with a (byte) cast. Every literal in this constructor lies between
      // 0 and 29, inside byte's range of -128 to 127, so the cast keeps the value unchanged:
      // (byte)28 is 28. An index of 128 or more would wrap. (byte)200, for example, becomes -56,
      // and the value the factory received would no longer match the number in the field name.
      this.lazyComponentValue28 = LazyKt.lazy(new LazyComponent(this, (byte)28));
      // Building a registry allocates one factory object and one Lazy per line, however few slots
      // are ever read. If any factory constructor or LazyKt.lazy throws partway through, the
      // exception leaves this constructor, new ServiceRegistry() completes abruptly, and its
      // caller receives no registry.
      this.lazyComponentValue29 = LazyKt.lazy(new LazyComponent(this, (byte)29));
      // Each line creates its own ServiceFactory1 instance; no factory object is shared between
      // two fields. Nothing here checks that an index is used only once per class. A second line
      // with the same class and index would produce a second, separate object passed to
      // LazyKt.lazy.
      this.serviceFactory1Value0 = LazyKt.lazy(new ServiceFactory1(this, (byte)0));
      // Each field is final, so the Java compiler requires every one to be assigned exactly once
      // before the constructor ends. Deleting one of these lines while keeping its field, or
      // assigning the same field twice, is a compile error rather than a null at run time. That
      // keeps the field list and this list of assignments in step.
      this.serviceFactory1Value1 = LazyKt.lazy(new ServiceFactory1(this, (byte)1));
      this.serviceFactory1Value2 = LazyKt.lazy(new ServiceFactory1(this, (byte)2));
      this.serviceFactory1Value3 = LazyKt.lazy(new ServiceFactory1(this, (byte)3));
      this.serviceFactory1Value4 = LazyKt.lazy(new ServiceFactory1(this, (byte)4));
      this.serviceFactory1Value5 = LazyKt.lazy(new ServiceFactory1(this, (byte)5));
      this.serviceFactory1Value6 = LazyKt.lazy(new ServiceFactory1(this, (byte)6));
      this.serviceFactory1Value7 = LazyKt.lazy(new ServiceFactory1(this, (byte)7));
      this.serviceFactory1Value8 = LazyKt.lazy(new ServiceFactory1(this, (byte)8));
      this.serviceFactory1Value9 = LazyKt.lazy(new ServiceFactory1(this, (byte)9));
      this.serviceFactory1Value10 = LazyKt.lazy(new ServiceFactory1(this, (byte)10));
      this.serviceFactory1Value11 = LazyKt.lazy(new ServiceFactory1(this, (byte)11));
      this.serviceFactory1Value12 = LazyKt.lazy(new ServiceFactory1(this, (byte)12));
      this.serviceFactory1Value13 = LazyKt.lazy(new ServiceFactory1(this, (byte)13));
      this.serviceFactory1Value14 = LazyKt.lazy(new ServiceFactory1(this, (byte)14));
      this.serviceFactory1Value15 = LazyKt.lazy(new ServiceFactory1(this, (byte)15));
      this.serviceFactory1Value16 = LazyKt.lazy(new ServiceFactory1(this, (byte)16));
      this.serviceFactory1Value17 = LazyKt.lazy(new ServiceFactory1(this, (byte)17));
      this.serviceFactory1Value18 = LazyKt.lazy(new ServiceFactory1(this, (byte)18));
      this.serviceFactory1Value19 = LazyKt.lazy(new ServiceFactory1(this, (byte)19));
      this.serviceFactory1Value20 = LazyKt.lazy(new ServiceFactory1(this, (byte)20));
      this.serviceFactory1Value21 = LazyKt.lazy(new ServiceFactory1(this, (byte)21));
      this.serviceFactory1Value22 = LazyKt.lazy(new ServiceFactory1(this, (byte)22));
      this.serviceFactory1Value23 = LazyKt.lazy(new ServiceFactory1(this, (byte)23));
      this.serviceFactory1Value24 = LazyKt.lazy(new ServiceFactory1(this, (byte)24));
      this.serviceFactory1Value25 = LazyKt.lazy(new ServiceFactory1(this, (byte)25));
      this.serviceFactory1Value26 = LazyKt.lazy(new ServiceFactory1(this, (byte)26));
      this.serviceFactory1Value27 = LazyKt.lazy(new ServiceFactory1(this, (byte)27));
      this.serviceFactory1Value28 = LazyKt.lazy(new ServiceFactory1(this, (byte)28));
      this.serviceFactory1Value29 = LazyKt.lazy(new ServiceFactory1(this, (byte)29));
      // ServiceFactory2's first three slots are built before any ServiceFactory3 slot. When new
      // ServiceFactory3(this, (byte)0) runs three lines below, serviceFactory2Value0 to
      // serviceFactory2Value2 already hold their Lazy objects, while serviceFactory2Value3 is
      // still null.
      this.serviceFactory2Value0 = LazyKt.lazy(new ServiceFactory2(this, (byte)0));
      this.serviceFactory2Value1 = LazyKt.lazy(new ServiceFactory2(this, (byte)1));
      this.serviceFactory2Value2 = LazyKt.lazy(new ServiceFactory2(this, (byte)2));
      // Each line runs in three steps: the factory constructor runs, LazyKt.lazy wraps the new
      // object, and only then is the field written. So while new ServiceFactory3(this, (byte)0) is
      // running, serviceFactory3Value0 itself is still null, and so is every field assigned below
      // it.
      this.serviceFactory3Value0 = LazyKt.lazy(new ServiceFactory3(this, (byte)0));
      this.serviceFactory3Value1 = LazyKt.lazy(new ServiceFactory3(this, (byte)1));
      this.serviceFactory3Value2 = LazyKt.lazy(new ServiceFactory3(this, (byte)2));
      // ServiceFactory2 and ServiceFactory3 alternate in runs of three from here until
      // ServiceFactory3 reaches index 14. Moving one run above another changes which of the two
      // classes' fields are already set while the other run's factory objects are created.
      this.serviceFactory2Value3 = LazyKt.lazy(new ServiceFactory2(this, (byte)3));
      this.serviceFactory2Value4 = LazyKt.lazy(new ServiceFactory2(this, (byte)4));
      this.serviceFactory2Value5 = LazyKt.lazy(new ServiceFactory2(this, (byte)5));
      this.serviceFactory3Value3 = LazyKt.lazy(new ServiceFactory3(this, (byte)3));
      this.serviceFactory3Value4 = LazyKt.lazy(new ServiceFactory3(this, (byte)4));
      this.serviceFactory3Value5 = LazyKt.lazy(new ServiceFactory3(this, (byte)5));
      this.serviceFactory2Value6 = LazyKt.lazy(new ServiceFactory2(this, (byte)6));
      this.serviceFactory2Value7 = LazyKt.lazy(new ServiceFactory2(this, (byte)7));
      this.serviceFactory2Value8 = LazyKt.lazy(new ServiceFactory2(this, (byte)8));
      this.serviceFactory3Value6 = LazyKt.lazy(new ServiceFactory3(this, (byte)6));
      this.serviceFactory3Value7 = LazyKt.lazy(new ServiceFactory3(this, (byte)7));
      this.serviceFactory3Value8 = LazyKt.lazy(new ServiceFactory3(this, (byte)8));
      this.serviceFactory2Value9 = LazyKt.lazy(new ServiceFactory2(this, (byte)9));
      this.serviceFactory2Value10 = LazyKt.lazy(new ServiceFactory2(this, (byte)10));
      this.serviceFactory2Value11 = LazyKt.lazy(new ServiceFactory2(this, (byte)11));
      this.serviceFactory3Value9 = LazyKt.lazy(new ServiceFactory3(this, (byte)9));
      this.serviceFactory3Value10 = LazyKt.lazy(new ServiceFactory3(this, (byte)10));
      this.serviceFactory3Value11 = LazyKt.lazy(new ServiceFactory3(this, (byte)11));
      this.serviceFactory3Value12 = LazyKt.lazy(new ServiceFactory3(this, (byte)12));
      this.serviceFactory3Value13 = LazyKt.lazy(new ServiceFactory3(this, (byte)13));
      this.serviceFactory3Value14 = LazyKt.lazy(new ServiceFactory3(this, (byte)14));
      this.serviceFactory2Value12 = LazyKt.lazy(new ServiceFactory2(this, (byte)12));
      this.serviceFactory2Value13 = LazyKt.lazy(new ServiceFactory2(this, (byte)13));
      this.serviceFactory2Value14 = LazyKt.lazy(new ServiceFactory2(this, (byte)14));
      this.serviceFactory3Value15 = LazyKt.lazy(new ServiceFactory3(this, (byte)15));
      this.serviceFactory3Value16 = LazyKt.lazy(new ServiceFactory3(this, (byte)16));
      this.serviceFactory3Value17 = LazyKt.lazy(new ServiceFactory3(this, (byte)17));
      this.serviceFactory3Value18 = LazyKt.lazy(new ServiceFactory3(this, (byte)18));
      this.serviceFactory3Value19 = LazyKt.lazy(new ServiceFactory3(this, (byte)19));
      this.serviceFactory3Value20 = LazyKt.lazy(new ServiceFactory3(this, (byte)20));
      // ServiceFactory2 indexes 15 to 23 form a run of nine with no other class in between. The
      // next run, ServiceFactory3 27 to 29, comes before ServiceFactory3 21 to 26, which are built
      // far below.
      this.serviceFactory2Value15 = LazyKt.lazy(new ServiceFactory2(this, (byte)15));
      this.serviceFactory2Value16 = LazyKt.lazy(new ServiceFactory2(this, (byte)16));
      this.serviceFactory2Value17 = LazyKt.lazy(new ServiceFactory2(this, (byte)17));
      this.serviceFactory2Value18 = LazyKt.lazy(new ServiceFactory2(this, (byte)18));
      this.serviceFactory2Value19 = LazyKt.lazy(new ServiceFactory2(this, (byte)19));
      this.serviceFactory2Value20 = LazyKt.lazy(new ServiceFactory2(this, (byte)20));
      this.serviceFactory2Value21 = LazyKt.lazy(new ServiceFactory2(this, (byte)21));
      this.serviceFactory2Value22 = LazyKt.lazy(new ServiceFactory2(this, (byte)22));
      this.serviceFactory2Value23 = LazyKt.lazy(new ServiceFactory2(this, (byte)23));
      // ServiceFactory3 indexes 27 to 29 are assigned here, but 21 to 26 only after
      // serviceFactory6Value11. While the ServiceFactory5 and ServiceFactory6 objects in between
      // are created, serviceFactory3Value27 is already set and serviceFactory3Value21 is still
      // null.
      this.serviceFactory3Value27 = LazyKt.lazy(new ServiceFactory3(this, (byte)27));
      this.serviceFactory3Value28 = LazyKt.lazy(new ServiceFactory3(this, (byte)28));
      this.serviceFactory3Value29 = LazyKt.lazy(new ServiceFactory3(this, (byte)29));
      // ServiceFactory5 index 0 opens the first of its five runs of six. The runs alternate with
      // ServiceFactory2 and later ServiceFactory6, and the class ends at index 29 just before
      // ServiceFactory7 begins.
      this.serviceFactory5Value0 = LazyKt.lazy(new ServiceFactory5(this, (byte)0));
      this.serviceFactory5Value1 = LazyKt.lazy(new ServiceFactory5(this, (byte)1));
      this.serviceFactory5Value2 = LazyKt.lazy(new ServiceFactory5(this, (byte)2));
      this.serviceFactory5Value3 = LazyKt.lazy(new ServiceFactory5(this, (byte)3));
      this.serviceFactory5Value4 = LazyKt.lazy(new ServiceFactory5(this, (byte)4));
      this.serviceFactory5Value5 = LazyKt.lazy(new ServiceFactory5(this, (byte)5));
      // These six lines finish ServiceFactory2. From the next line on, each serviceFactory2 field
      // holds its Lazy, so every factory object created later sees the whole ServiceFactory2 set
      // assigned.
      this.serviceFactory2Value24 = LazyKt.lazy(new ServiceFactory2(this, (byte)24));
      this.serviceFactory2Value25 = LazyKt.lazy(new ServiceFactory2(this, (byte)25));
      this.serviceFactory2Value26 = LazyKt.lazy(new ServiceFactory2(this, (byte)26));
      this.serviceFactory2Value27 = LazyKt.lazy(new ServiceFactory2(this, (byte)27));
      this.serviceFactory2Value28 = LazyKt.lazy(new ServiceFactory2(this, (byte)28));
      this.serviceFactory2Value29 = LazyKt.lazy(new ServiceFactory2(this, (byte)29));
      this.serviceFactory5Value6 = LazyKt.lazy(new ServiceFactory5(this, (byte)6));
      this.serviceFactory5Value7 = LazyKt.lazy(new ServiceFactory5(this, (byte)7));
      this.serviceFactory5Value8 = LazyKt.lazy(new ServiceFactory5(this, (byte)8));
      this.serviceFactory5Value9 = LazyKt.lazy(new ServiceFactory5(this, (byte)9));
      this.serviceFactory5Value10 = LazyKt.lazy(new ServiceFactory5(this, (byte)10));
      this.serviceFactory5Value11 = LazyKt.lazy(new ServiceFactory5(this, (byte)11));
      // ServiceFactory6 indexes 0 to 2 fall between ServiceFactory5 index 11 and index 12. When
      // new ServiceFactory6(this, (byte)0) runs, serviceFactory5Value11 is set and
      // serviceFactory5Value12 is still null.
      this.serviceFactory6Value0 = LazyKt.lazy(new ServiceFactory6(this, (byte)0));
      this.serviceFactory6Value1 = LazyKt.lazy(new ServiceFactory6(this, (byte)1));
      this.serviceFactory6Value2 = LazyKt.lazy(new ServiceFactory6(this, (byte)2));
      this.serviceFactory5Value12 = LazyKt.lazy(new ServiceFactory5(this, (byte)12));
      this.serviceFactory5Value13 = LazyKt.lazy(new ServiceFactory5(this, (byte)13));
      this.serviceFactory5Value14 = LazyKt.lazy(new ServiceFactory5(this, (byte)14));
      this.serviceFactory5Value15 = LazyKt.lazy(new ServiceFactory5(this, (byte)15));
      this.serviceFactory5Value16 = LazyKt.lazy(new ServiceFactory5(this, (byte)16));
      this.serviceFactory5Value17 = LazyKt.lazy(new ServiceFactory5(this, (byte)17));
      this.serviceFactory6Value3 = LazyKt.lazy(new ServiceFactory6(this, (byte)3));
      this.serviceFactory6Value4 = LazyKt.lazy(new ServiceFactory6(this, (byte)4));
      this.serviceFactory6Value5 = LazyKt.lazy(new ServiceFactory6(this, (byte)5));
      this.serviceFactory6Value6 = LazyKt.lazy(new ServiceFactory6(this, (byte)6));
      this.serviceFactory6Value7 = LazyKt.lazy(new ServiceFactory6(this, (byte)7));
      this.serviceFactory6Value8 = LazyKt.lazy(new ServiceFactory6(this, (byte)8));
      this.serviceFactory5Value18 = LazyKt.lazy(new ServiceFactory5(this, (byte)18));
      this.serviceFactory5Value19 = LazyKt.lazy(new ServiceFactory5(this, (byte)19));
      this.serviceFactory5Value20 = LazyKt.lazy(new ServiceFactory5(this, (byte)20));
      this.serviceFactory5Value21 = LazyKt.lazy(new ServiceFactory5(this, (byte)21));
      this.serviceFactory5Value22 = LazyKt.lazy(new ServiceFactory5(this, (byte)22));
      this.serviceFactory5Value23 = LazyKt.lazy(new ServiceFactory5(this, (byte)23));
      this.serviceFactory6Value9 = LazyKt.lazy(new ServiceFactory6(this, (byte)9));
      this.serviceFactory6Value10 = LazyKt.lazy(new ServiceFactory6(this, (byte)10));
      this.serviceFactory6Value11 = LazyKt.lazy(new ServiceFactory6(this, (byte)11));
      // ServiceFactory3 resumes here with indexes 21 to 26, its last six by position. After this
      // run, every serviceFactory3 field is assigned, well before any providerFactory3 field.
      this.serviceFactory3Value21 = LazyKt.lazy(new ServiceFactory3(this, (byte)21));
      this.serviceFactory3Value22 = LazyKt.lazy(new ServiceFactory3(this, (byte)22));
      this.serviceFactory3Value23 = LazyKt.lazy(new ServiceFactory3(this, (byte)23));
      this.serviceFactory3Value24 = LazyKt.lazy(new ServiceFactory3(this, (byte)24));
      this.serviceFactory3Value25 = LazyKt.lazy(new ServiceFactory3(this, (byte)25));
      this.serviceFactory3Value26 = LazyKt.lazy(new ServiceFactory3(this, (byte)26));
      this.serviceFactory5Value24 = LazyKt.lazy(new ServiceFactory5(this, (byte)24));
      this.serviceFactory5Value25 = LazyKt.lazy(new ServiceFactory5(this, (byte)25));
      this.serviceFactory5Value26 = LazyKt.lazy(new ServiceFactory5(this, (byte)26));
      this.serviceFactory5Value27 = LazyKt.lazy(new ServiceFactory5(this, (byte)27));
      this.serviceFactory5Value28 = LazyKt.lazy(new ServiceFactory5(this, (byte)28));
      this.serviceFactory5Value29 = LazyKt.lazy(new ServiceFactory5(this, (byte)29));
      // ServiceFactory7 begins after ServiceFactory5 index 29. At this point all ServiceFactory1,
      // ServiceFactory2, ServiceFactory3 and ServiceFactory5 fields hold their Lazy objects, while
      // ServiceFactory6 has reached only index 11.
      this.serviceFactory7Value0 = LazyKt.lazy(new ServiceFactory7(this, (byte)0));
      this.serviceFactory7Value1 = LazyKt.lazy(new ServiceFactory7(this, (byte)1));
      this.serviceFactory7Value2 = LazyKt.lazy(new ServiceFactory7(this, (byte)2));
      this.serviceFactory7Value3 = LazyKt.lazy(new ServiceFactory7(this, (byte)3));
      this.serviceFactory7Value4 = LazyKt.lazy(new ServiceFactory7(this, (byte)4));
      this.serviceFactory7Value5 = LazyKt.lazy(new ServiceFactory7(this, (byte)5));
      this.serviceFactory6Value12 = LazyKt.lazy(new ServiceFactory6(this, (byte)12));
      this.serviceFactory6Value13 = LazyKt.lazy(new ServiceFactory6(this, (byte)13));
      this.serviceFactory6Value14 = LazyKt.lazy(new ServiceFactory6(this, (byte)14));
      this.serviceFactory7Value6 = LazyKt.lazy(new ServiceFactory7(this, (byte)6));
      this.serviceFactory7Value7 = LazyKt.lazy(new ServiceFactory7(this, (byte)7));
      this.serviceFactory7Value8 = LazyKt.lazy(new ServiceFactory7(this, (byte)8));
      this.serviceFactory6Value15 = LazyKt.lazy(new ServiceFactory6(this, (byte)15));
      this.serviceFactory6Value16 = LazyKt.lazy(new ServiceFactory6(this, (byte)16));
      this.serviceFactory6Value17 = LazyKt.lazy(new ServiceFactory6(this, (byte)17));
      this.serviceFactory7Value9 = LazyKt.lazy(new ServiceFactory7(this, (byte)9));
      this.serviceFactory7Value10 = LazyKt.lazy(new ServiceFactory7(this, (byte)10));
      this.serviceFactory7Value11 = LazyKt.lazy(new ServiceFactory7(this, (byte)11));
      this.serviceFactory6Value18 = LazyKt.lazy(new ServiceFactory6(this, (byte)18));
      this.serviceFactory6Value19 = LazyKt.lazy(new ServiceFactory6(this, (byte)19));
      this.serviceFactory6Value20 = LazyKt.lazy(new ServiceFactory6(this, (byte)20));
      // ServiceFactory7 indexes 12 to 29 are the class's longest unbroken run: no other factory
      // object is created between them. After it, every serviceFactory7 field is assigned.
      this.serviceFactory7Value12 = LazyKt.lazy(new ServiceFactory7(this, (byte)12));
      this.serviceFactory7Value13 = LazyKt.lazy(new ServiceFactory7(this, (byte)13));
      this.serviceFactory7Value14 = LazyKt.lazy(new ServiceFactory7(this, (byte)14));
      this.serviceFactory7Value15 = LazyKt.lazy(new ServiceFactory7(this, (byte)15));
      this.serviceFactory7Value16 = LazyKt.lazy(new ServiceFactory7(this, (byte)16));
      this.serviceFactory7Value17 = LazyKt.lazy(new ServiceFactory7(this, (byte)17));
      this.serviceFactory7Value18 = LazyKt.lazy(new ServiceFactory7(this, (byte)18));
      this.serviceFactory7Value19 = LazyKt.lazy(new ServiceFactory7(this, (byte)19));
      this.serviceFactory7Value20 = LazyKt.lazy(new ServiceFactory7(this, (byte)20));
      this.serviceFactory7Value21 = LazyKt.lazy(new ServiceFactory7(this, (byte)21));
      this.serviceFactory7Value22 = LazyKt.lazy(new ServiceFactory7(this, (byte)22));
      this.serviceFactory7Value23 = LazyKt.lazy(new ServiceFactory7(this, (byte)23));
      this.serviceFactory7Value24 = LazyKt.lazy(new ServiceFactory7(this, (byte)24));
      this.serviceFactory7Value25 = LazyKt.lazy(new ServiceFactory7(this, (byte)25));
      this.serviceFactory7Value26 = LazyKt.lazy(new ServiceFactory7(this, (byte)26));
      this.serviceFactory7Value27 = LazyKt.lazy(new ServiceFactory7(this, (byte)27));
      this.serviceFactory7Value28 = LazyKt.lazy(new ServiceFactory7(this, (byte)28));
      this.serviceFactory7Value29 = LazyKt.lazy(new ServiceFactory7(this, (byte)29));
      // ProviderFactory3 objects are created in ascending index order from here, with
      // ServiceFactory6 runs of three placed between them. ProviderFactory3 index 9, for example,
      // is created only after serviceFactory6Value23 has been assigned.
      this.providerFactory3Value0 = LazyKt.lazy(new ProviderFactory3(this, (byte)0));
      this.providerFactory3Value1 = LazyKt.lazy(new ProviderFactory3(this, (byte)1));
      this.providerFactory3Value2 = LazyKt.lazy(new ProviderFactory3(this, (byte)2));
      this.providerFactory3Value3 = LazyKt.lazy(new ProviderFactory3(this, (byte)3));
      this.providerFactory3Value4 = LazyKt.lazy(new ProviderFactory3(this, (byte)4));
      this.providerFactory3Value5 = LazyKt.lazy(new ProviderFactory3(this, (byte)5));
      this.providerFactory3Value6 = LazyKt.lazy(new ProviderFactory3(this, (byte)6));
      this.providerFactory3Value7 = LazyKt.lazy(new ProviderFactory3(this, (byte)7));
      this.providerFactory3Value8 = LazyKt.lazy(new ProviderFactory3(this, (byte)8));
      // ServiceFactory6 indexes 21 to 23 break the ProviderFactory3 run at index 8. Moving this
      // run below providerFactory3Value11 would leave these three fields null while
      // ProviderFactory3 9 to 11 are created.
      this.serviceFactory6Value21 = LazyKt.lazy(new ServiceFactory6(this, (byte)21));
      this.serviceFactory6Value22 = LazyKt.lazy(new ServiceFactory6(this, (byte)22));
      this.serviceFactory6Value23 = LazyKt.lazy(new ServiceFactory6(this, (byte)23));
      this.providerFactory3Value9 = LazyKt.lazy(new ProviderFactory3(this, (byte)9));
      this.providerFactory3Value10 = LazyKt.lazy(new ProviderFactory3(this, (byte)10));
      this.providerFactory3Value11 = LazyKt.lazy(new ProviderFactory3(this, (byte)11));
      this.serviceFactory6Value24 = LazyKt.lazy(new ServiceFactory6(this, (byte)24));
      this.serviceFactory6Value25 = LazyKt.lazy(new ServiceFactory6(this, (byte)25));
      this.serviceFactory6Value26 = LazyKt.lazy(new ServiceFactory6(this, (byte)26));
      this.providerFactory3Value12 = LazyKt.lazy(new ProviderFactory3(this, (byte)12));
      this.providerFactory3Value13 = LazyKt.lazy(new ProviderFactory3(this, (byte)13));
      this.providerFactory3Value14 = LazyKt.lazy(new ProviderFactory3(this, (byte)14));
      this.providerFactory3Value15 = LazyKt.lazy(new ProviderFactory3(this, (byte)15));
      this.providerFactory3Value16 = LazyKt.lazy(new ProviderFactory3(this, (byte)16));
      this.providerFactory3Value17 = LazyKt.lazy(new ProviderFactory3(this, (byte)17));
      this.providerFactory3Value18 = LazyKt.lazy(new ProviderFactory3(this, (byte)18));
      // created but not stored
      LazyKt.lazy(new ProviderFactory3(this, (byte)19));
      this.providerFactory3Value20 = LazyKt.lazy(new ProviderFactory3(this, (byte)20));
      this.providerFactory3Value21 = LazyKt.lazy(new ProviderFactory3(this, (byte)21));
      this.providerFactory3Value22 = LazyKt.lazy(new ProviderFactory3(this, (byte)22));
      // ServiceFactory6 reaches its last index, 29, here. From the following line on, every
      // serviceFactory6 field is set, so each factory object built afterwards finds all
      // ServiceFactory6 slots assigned.
      this.serviceFactory6Value27 = LazyKt.lazy(new ServiceFactory6(this, (byte)27));
      this.serviceFactory6Value28 = LazyKt.lazy(new ServiceFactory6(this, (byte)28));
      this.serviceFactory6Value29 = LazyKt.lazy(new ServiceFactory6(this, (byte)29));
      this.providerFactory3Value23 = LazyKt.lazy(new ProviderFactory3(this, (byte)23));
      this.providerFactory3Value24 = LazyKt.lazy(new ProviderFactory3(this, (byte)24));
      this.providerFactory3Value25 = LazyKt.lazy(new ProviderFactory3(this, (byte)25));
      this.providerFactory3Value26 = LazyKt.lazy(new ProviderFactory3(this, (byte)26));
      this.providerFactory3Value27 = LazyKt.lazy(new ProviderFactory3(this, (byte)27));
      this.providerFactory3Value28 = LazyKt.lazy(new ProviderFactory3(this, (byte)28));
      this.providerFactory3Value29 = LazyKt.lazy(new ProviderFactory3(this, (byte)29));
      // ServiceFactory8 and ServiceFactory9 alternate from here. ServiceFactory8 starts with 0 and
      // 1, ServiceFactory9 with a run of twelve, and the two then exchange runs of three or more
      // until ServiceFactory9 reaches index 29.
      this.serviceFactory8Value0 = LazyKt.lazy(new ServiceFactory8(this, (byte)0));
      this.serviceFactory8Value1 = LazyKt.lazy(new ServiceFactory8(this, (byte)1));
      this.serviceFactory9Value0 = LazyKt.lazy(new ServiceFactory9(this, (byte)0));
      this.serviceFactory9Value1 = LazyKt.lazy(new ServiceFactory9(this, (byte)1));
      this.serviceFactory9Value2 = LazyKt.lazy(new ServiceFactory9(this, (byte)2));
      this.serviceFactory9Value3 = LazyKt.lazy(new ServiceFactory9(this, (byte)3));
      this.serviceFactory9Value4 = LazyKt.lazy(new ServiceFactory9(this, (byte)4));
      this.serviceFactory9Value5 = LazyKt.lazy(new ServiceFactory9(this, (byte)5));
      this.serviceFactory9Value6 = LazyKt.lazy(new ServiceFactory9(this, (byte)6));
      this.serviceFactory9Value7 = LazyKt.lazy(new ServiceFactory9(this, (byte)7));
      this.serviceFactory9Value8 = LazyKt.lazy(new ServiceFactory9(this, (byte)8));
      this.serviceFactory9Value9 = LazyKt.lazy(new ServiceFactory9(this, (byte)9));
      this.serviceFactory9Value10 = LazyKt.lazy(new ServiceFactory9(this, (byte)10));
      this.serviceFactory9Value11 = LazyKt.lazy(new ServiceFactory9(this, (byte)11));
      this.serviceFactory8Value2 = LazyKt.lazy(new ServiceFactory8(this, (byte)2));
      this.serviceFactory8Value3 = LazyKt.lazy(new ServiceFactory8(this, (byte)3));
      this.serviceFactory8Value4 = LazyKt.lazy(new ServiceFactory8(this, (byte)4));
      this.serviceFactory9Value12 = LazyKt.lazy(new ServiceFactory9(this, (byte)12));
      this.serviceFactory9Value13 = LazyKt.lazy(new ServiceFactory9(this, (byte)13));
      this.serviceFactory9Value14 = LazyKt.lazy(new ServiceFactory9(this, (byte)14));
      this.serviceFactory8Value5 = LazyKt.lazy(new ServiceFactory8(this, (byte)5));
      this.serviceFactory8Value6 = LazyKt.lazy(new ServiceFactory8(this, (byte)6));
      this.serviceFactory8Value7 = LazyKt.lazy(new ServiceFactory8(this, (byte)7));
      this.serviceFactory9Value15 = LazyKt.lazy(new ServiceFactory9(this, (byte)15));
      this.serviceFactory9Value16 = LazyKt.lazy(new ServiceFactory9(this, (byte)16));
      this.serviceFactory9Value17 = LazyKt.lazy(new ServiceFactory9(this, (byte)17));
      this.serviceFactory9Value18 = LazyKt.lazy(new ServiceFactory9(this, (byte)18));
      this.serviceFactory9Value19 = LazyKt.lazy(new ServiceFactory9(this, (byte)19));
      this.serviceFactory9Value20 = LazyKt.lazy(new ServiceFactory9(this, (byte)20));
      this.serviceFactory9Value21 = LazyKt.lazy(new ServiceFactory9(this, (byte)21));
      this.serviceFactory9Value22 = LazyKt.lazy(new ServiceFactory9(this, (byte)22));
      this.serviceFactory9Value23 = LazyKt.lazy(new ServiceFactory9(this, (byte)23));
      // ServiceFactory8 indexes 8 to 10 come between ServiceFactory9 23 and 24. When new
      // ServiceFactory8(this, (byte)8) runs, serviceFactory9Value23 is set and
      // serviceFactory9Value24 is still null.
      this.serviceFactory8Value8 = LazyKt.lazy(new ServiceFactory8(this, (byte)8));
      this.serviceFactory8Value9 = LazyKt.lazy(new ServiceFactory8(this, (byte)9));
      this.serviceFactory8Value10 = LazyKt.lazy(new ServiceFactory8(this, (byte)10));
      this.serviceFactory9Value24 = LazyKt.lazy(new ServiceFactory9(this, (byte)24));
      this.serviceFactory9Value25 = LazyKt.lazy(new ServiceFactory9(this, (byte)25));
      this.serviceFactory9Value26 = LazyKt.lazy(new ServiceFactory9(this, (byte)26));
      this.serviceFactory9Value27 = LazyKt.lazy(new ServiceFactory9(this, (byte)27));
      this.serviceFactory9Value28 = LazyKt.lazy(new ServiceFactory9(this, (byte)28));
      this.serviceFactory9Value29 = LazyKt.lazy(new ServiceFactory9(this, (byte)29));
      // These lines finish ServiceFactory8 with indexes 11 to 29, after ServiceFactory9 index 29.
      // Every serviceFactory9 field is therefore assigned before any of these nineteen factory
      // objects is created.
      this.serviceFactory8Value11 = LazyKt.lazy(new ServiceFactory8(this, (byte)11));
      this.serviceFactory8Value12 = LazyKt.lazy(new ServiceFactory8(this, (byte)12));
      this.serviceFactory8Value13 = LazyKt.lazy(new ServiceFactory8(this, (byte)13));
      this.serviceFactory8Value14 = LazyKt.lazy(new ServiceFactory8(this, (byte)14));
      this.serviceFactory8Value15 = LazyKt.lazy(new ServiceFactory8(this, (byte)15));
      this.serviceFactory8Value16 = LazyKt.lazy(new ServiceFactory8(this, (byte)16));
      this.serviceFactory8Value17 = LazyKt.lazy(new ServiceFactory8(this, (byte)17));
      this.serviceFactory8Value18 = LazyKt.lazy(new ServiceFactory8(this, (byte)18));
      this.serviceFactory8Value19 = LazyKt.lazy(new ServiceFactory8(this, (byte)19));
      this.serviceFactory8Value20 = LazyKt.lazy(new ServiceFactory8(this, (byte)20));
      this.serviceFactory8Value21 = LazyKt.lazy(new ServiceFactory8(this, (byte)21));
      this.serviceFactory8Value22 = LazyKt.lazy(new ServiceFactory8(this, (byte)22));
      this.serviceFactory8Value23 = LazyKt.lazy(new ServiceFactory8(this, (byte)23));
      this.serviceFactory8Value24 = LazyKt.lazy(new ServiceFactory8(this, (byte)24));
      this.serviceFactory8Value25 = LazyKt.lazy(new ServiceFactory8(this, (byte)25));
      this.serviceFactory8Value26 = LazyKt.lazy(new ServiceFactory8(this, (byte)26));
      this.serviceFactory8Value27 = LazyKt.lazy(new ServiceFactory8(this, (byte)27));
      this.serviceFactory8Value28 = LazyKt.lazy(new ServiceFactory8(this, (byte)28));
      this.serviceFactory8Value29 = LazyKt.lazy(new ServiceFactory8(this, (byte)29));
      // ServiceFactory10 begins with indexes 0 to 4 and is then interleaved with ServiceFactory11.
      // Neither class's indexes are in numeric order further down, so the name suffix is the only
      // reliable guide to an index.
      this.serviceFactory10Value0 = LazyKt.lazy(new ServiceFactory10(this, (byte)0));
      this.serviceFactory10Value1 = LazyKt.lazy(new ServiceFactory10(this, (byte)1));
      this.serviceFactory10Value2 = LazyKt.lazy(new ServiceFactory10(this, (byte)2));
      this.serviceFactory10Value3 = LazyKt.lazy(new ServiceFactory10(this, (byte)3));
      this.serviceFactory10Value4 = LazyKt.lazy(new ServiceFactory10(this, (byte)4));
      this.serviceFactory11Value0 = LazyKt.lazy(new ServiceFactory11(this, (byte)0));
      this.serviceFactory11Value1 = LazyKt.lazy(new ServiceFactory11(this, (byte)1));
      this.serviceFactory11Value2 = LazyKt.lazy(new ServiceFactory11(this, (byte)2));
      this.serviceFactory11Value3 = LazyKt.lazy(new ServiceFactory11(this, (byte)3));
      this.serviceFactory11Value4 = LazyKt.lazy(new ServiceFactory11(this, (byte)4));
      this.serviceFactory11Value5 = LazyKt.lazy(new ServiceFactory11(this, (byte)5));
      this.serviceFactory11Value6 = LazyKt.lazy(new ServiceFactory11(this, (byte)6));
      this.serviceFactory11Value7 = LazyKt.lazy(new ServiceFactory11(this, (byte)7));
      this.serviceFactory11Value8 = LazyKt.lazy(new ServiceFactory11(this, (byte)8));
      this.serviceFactory10Value5 = LazyKt.lazy(new ServiceFactory10(this, (byte)5));
      this.serviceFactory10Value6 = LazyKt.lazy(new ServiceFactory10(this, (byte)6));
      this.serviceFactory10Value7 = LazyKt.lazy(new ServiceFactory10(this, (byte)7));
      // ServiceFactory10 indexes jump from 7 to 11 here, and 8 to 10 are created later, after 16.
      // Inserting a new ServiceFactory10 line by its number is still legal Java, but it changes
      // which fields are null when the nearby factory objects are created.
      this.serviceFactory10Value11 = LazyKt.lazy(new ServiceFactory10(this, (byte)11));
      this.serviceFactory10Value12 = LazyKt.lazy(new ServiceFactory10(this, (byte)12));
      this.serviceFactory10Value13 = LazyKt.lazy(new ServiceFactory10(this, (byte)13));
      this.serviceFactory11Value12 = LazyKt.lazy(new ServiceFactory11(this, (byte)12));
      this.serviceFactory11Value13 = LazyKt.lazy(new ServiceFactory11(this, (byte)13));
      this.serviceFactory11Value14 = LazyKt.lazy(new ServiceFactory11(this, (byte)14));
      this.serviceFactory11Value15 = LazyKt.lazy(new ServiceFactory11(this, (byte)15));
      this.serviceFactory11Value16 = LazyKt.lazy(new ServiceFactory11(this, (byte)16));
      this.serviceFactory11Value17 = LazyKt.lazy(new ServiceFactory11(this, (byte)17));
      this.serviceFactory11Value18 = LazyKt.lazy(new ServiceFactory11(this, (byte)18));
      this.serviceFactory11Value19 = LazyKt.lazy(new ServiceFactory11(this, (byte)19));
      this.serviceFactory10Value14 = LazyKt.lazy(new ServiceFactory10(this, (byte)14));
      this.serviceFactory10Value15 = LazyKt.lazy(new ServiceFactory10(this, (byte)15));
      this.serviceFactory10Value16 = LazyKt.lazy(new ServiceFactory10(this, (byte)16));
      // ServiceFactory10 indexes 8 to 10 arrive after 14 to 16, and ServiceFactory11 9 to 11
      // arrive after 12 to 19. When new ServiceFactory11(this, (byte)9) runs,
      // serviceFactory11Value19 is therefore already set.
      this.serviceFactory10Value8 = LazyKt.lazy(new ServiceFactory10(this, (byte)8));
      this.serviceFactory10Value9 = LazyKt.lazy(new ServiceFactory10(this, (byte)9));
      this.serviceFactory10Value10 = LazyKt.lazy(new ServiceFactory10(this, (byte)10));
      this.serviceFactory11Value9 = LazyKt.lazy(new ServiceFactory11(this, (byte)9));
      this.serviceFactory11Value10 = LazyKt.lazy(new ServiceFactory11(this, (byte)10));
      this.serviceFactory11Value11 = LazyKt.lazy(new ServiceFactory11(this, (byte)11));
      this.serviceFactory11Value20 = LazyKt.lazy(new ServiceFactory11(this, (byte)20));
      this.serviceFactory11Value21 = LazyKt.lazy(new ServiceFactory11(this, (byte)21));
      this.serviceFactory11Value22 = LazyKt.lazy(new ServiceFactory11(this, (byte)22));
      this.serviceFactory10Value20 = LazyKt.lazy(new ServiceFactory10(this, (byte)20));
      this.serviceFactory10Value21 = LazyKt.lazy(new ServiceFactory10(this, (byte)21));
      this.serviceFactory10Value22 = LazyKt.lazy(new ServiceFactory10(this, (byte)22));
      this.serviceFactory11Value23 = LazyKt.lazy(new ServiceFactory11(this, (byte)23));
      this.serviceFactory11Value24 = LazyKt.lazy(new ServiceFactory11(this, (byte)24));
      this.serviceFactory11Value25 = LazyKt.lazy(new ServiceFactory11(this, (byte)25));
      // ServiceFactory10 indexes 23 to 29 form a run of seven. Its indexes 17 to 19 are still null
      // at this point and stay null until after lazyPresenterFactoryValue3 is assigned, near the
      // end of the constructor.
      this.serviceFactory10Value23 = LazyKt.lazy(new ServiceFactory10(this, (byte)23));
      this.serviceFactory10Value24 = LazyKt.lazy(new ServiceFactory10(this, (byte)24));
      this.serviceFactory10Value25 = LazyKt.lazy(new ServiceFactory10(this, (byte)25));
      this.serviceFactory10Value26 = LazyKt.lazy(new ServiceFactory10(this, (byte)26));
      this.serviceFactory10Value27 = LazyKt.lazy(new ServiceFactory10(this, (byte)27));
      this.serviceFactory10Value28 = LazyKt.lazy(new ServiceFactory10(this, (byte)28));
      this.serviceFactory10Value29 = LazyKt.lazy(new ServiceFactory10(this, (byte)29));
      // ServiceFactory12 starts before ServiceFactory11 is finished. While ServiceFactory12
      // objects 0 to 4 are created, serviceFactory11Value26 and the ServiceFactory11 fields after
      // it are still null.
      this.serviceFactory12Value0 = LazyKt.lazy(new ServiceFactory12(this, (byte)0));
      this.serviceFactory12Value1 = LazyKt.lazy(new ServiceFactory12(this, (byte)1));
      this.serviceFactory12Value2 = LazyKt.lazy(new ServiceFactory12(this, (byte)2));
      this.serviceFactory12Value3 = LazyKt.lazy(new ServiceFactory12(this, (byte)3));
      this.serviceFactory12Value4 = LazyKt.lazy(new ServiceFactory12(this, (byte)4));
      this.serviceFactory11Value26 = LazyKt.lazy(new ServiceFactory11(this, (byte)26));
      this.serviceFactory11Value27 = LazyKt.lazy(new ServiceFactory11(this, (byte)27));
      this.serviceFactory11Value28 = LazyKt.lazy(new ServiceFactory11(this, (byte)28));
      this.serviceFactory12Value5 = LazyKt.lazy(new ServiceFactory12(this, (byte)5));
      this.serviceFactory12Value6 = LazyKt.lazy(new ServiceFactory12(this, (byte)6));
      this.serviceFactory12Value7 = LazyKt.lazy(new ServiceFactory12(this, (byte)7));
      // ServiceFactory11 index 29 is its last. From the next line on, every serviceFactory11 field
      // holds its Lazy.
      this.serviceFactory11Value29 = LazyKt.lazy(new ServiceFactory11(this, (byte)29));
      this.serviceFactory13Value0 = LazyKt.lazy(new ServiceFactory13(this, (byte)0));
      this.serviceFactory13Value1 = LazyKt.lazy(new ServiceFactory13(this, (byte)1));
      this.serviceFactory13Value2 = LazyKt.lazy(new ServiceFactory13(this, (byte)2));
      this.serviceFactory13Value3 = LazyKt.lazy(new ServiceFactory13(this, (byte)3));
      this.serviceFactory13Value4 = LazyKt.lazy(new ServiceFactory13(this, (byte)4));
      this.serviceFactory12Value8 = LazyKt.lazy(new ServiceFactory12(this, (byte)8));
      this.serviceFactory12Value9 = LazyKt.lazy(new ServiceFactory12(this, (byte)9));
      this.serviceFactory12Value10 = LazyKt.lazy(new ServiceFactory12(this, (byte)10));
      // ServiceFactory12 indexes 14 to 16 come before 11 to 13, and 20 and 21 before 17 and 18.
      // When new ServiceFactory12(this, (byte)11) runs, for example, serviceFactory12Value14 is
      // already set but serviceFactory12Value17 is not.
      this.serviceFactory12Value14 = LazyKt.lazy(new ServiceFactory12(this, (byte)14));
      this.serviceFactory12Value15 = LazyKt.lazy(new ServiceFactory12(this, (byte)15));
      this.serviceFactory12Value16 = LazyKt.lazy(new ServiceFactory12(this, (byte)16));
      this.serviceFactory12Value11 = LazyKt.lazy(new ServiceFactory12(this, (byte)11));
      this.serviceFactory12Value12 = LazyKt.lazy(new ServiceFactory12(this, (byte)12));
      this.serviceFactory12Value13 = LazyKt.lazy(new ServiceFactory12(this, (byte)13));
      this.serviceFactory12Value20 = LazyKt.lazy(new ServiceFactory12(this, (byte)20));
      this.serviceFactory12Value21 = LazyKt.lazy(new ServiceFactory12(this, (byte)21));
      this.serviceFactory12Value17 = LazyKt.lazy(new ServiceFactory12(this, (byte)17));
      this.serviceFactory12Value18 = LazyKt.lazy(new ServiceFactory12(this, (byte)18));
      // created but not stored
      LazyKt.lazy(new ServiceFactory12(this, (byte)19));
      // ServiceFactory13 indexes 5 to 19 are created as one run of fifteen, so during any of them
      // the ServiceFactory13 fields with lower indexes in the run are set and the higher ones are
      // not.
      this.serviceFactory13Value5 = LazyKt.lazy(new ServiceFactory13(this, (byte)5));
      this.serviceFactory13Value6 = LazyKt.lazy(new ServiceFactory13(this, (byte)6));
      this.serviceFactory13Value7 = LazyKt.lazy(new ServiceFactory13(this, (byte)7));
      this.serviceFactory13Value8 = LazyKt.lazy(new ServiceFactory13(this, (byte)8));
      this.serviceFactory13Value9 = LazyKt.lazy(new ServiceFactory13(this, (byte)9));
      this.serviceFactory13Value10 = LazyKt.lazy(new ServiceFactory13(this, (byte)10));
      this.serviceFactory13Value11 = LazyKt.lazy(new ServiceFactory13(this, (byte)11));
      this.serviceFactory13Value12 = LazyKt.lazy(new ServiceFactory13(this, (byte)12));
      this.serviceFactory13Value13 = LazyKt.lazy(new ServiceFactory13(this, (byte)13));
      this.serviceFactory13Value14 = LazyKt.lazy(new ServiceFactory13(this, (byte)14));
      this.serviceFactory13Value15 = LazyKt.lazy(new ServiceFactory13(this, (byte)15));
      this.serviceFactory13Value16 = LazyKt.lazy(new ServiceFactory13(this, (byte)16));
      this.serviceFactory13Value17 = LazyKt.lazy(new ServiceFactory13(this, (byte)17));
      this.serviceFactory13Value18 = LazyKt.lazy(new ServiceFactory13(this, (byte)18));
      this.serviceFactory13Value19 = LazyKt.lazy(new ServiceFactory13(this, (byte)19));
      // These lines finish ServiceFactory12 with indexes 22 to 29 in order. After them every
      // stored serviceFactory12 field is assigned, and ServiceFactory14 begins on the following
      // line.
      this.serviceFactory12Value22 = LazyKt.lazy(new ServiceFactory12(this, (byte)22));
      this.serviceFactory12Value23 = LazyKt.lazy(new ServiceFactory12(this, (byte)23));
      this.serviceFactory12Value24 = LazyKt.lazy(new ServiceFactory12(this, (byte)24));
      this.serviceFactory12Value25 = LazyKt.lazy(new ServiceFactory12(this, (byte)25));
      this.serviceFactory12Value26 = LazyKt.lazy(new ServiceFactory12(this, (byte)26));
      this.serviceFactory12Value27 = LazyKt.lazy(new ServiceFactory12(this, (byte)27));
      this.serviceFactory12Value28 = LazyKt.lazy(new ServiceFactory12(this, (byte)28));
      this.serviceFactory12Value29 = LazyKt.lazy(new ServiceFactory12(this, (byte)29));
      // ServiceFactory14 index 0 is created alone, between ServiceFactory12 index 29 and
      // ServiceFactory13 index 23. Indexes 4 to 6 come next, and 1 to 3 only after
      // serviceFactory15Value1.
      this.serviceFactory14Value0 = LazyKt.lazy(new ServiceFactory14(this, (byte)0));
      this.serviceFactory13Value23 = LazyKt.lazy(new ServiceFactory13(this, (byte)23));
      this.serviceFactory13Value24 = LazyKt.lazy(new ServiceFactory13(this, (byte)24));
      this.serviceFactory13Value25 = LazyKt.lazy(new ServiceFactory13(this, (byte)25));
      this.serviceFactory14Value4 = LazyKt.lazy(new ServiceFactory14(this, (byte)4));
      this.serviceFactory14Value5 = LazyKt.lazy(new ServiceFactory14(this, (byte)5));
      this.serviceFactory14Value6 = LazyKt.lazy(new ServiceFactory14(this, (byte)6));
      this.serviceFactory13Value26 = LazyKt.lazy(new ServiceFactory13(this, (byte)26));
      this.serviceFactory13Value27 = LazyKt.lazy(new ServiceFactory13(this, (byte)27));
      this.serviceFactory13Value28 = LazyKt.lazy(new ServiceFactory13(this, (byte)28));
      this.serviceFactory13Value29 = LazyKt.lazy(new ServiceFactory13(this, (byte)29));
      // ServiceFactory15 indexes 0 and 1 come before ServiceFactory14 indexes 1 to 3. When new
      // ServiceFactory14(this, (byte)1) runs, serviceFactory15Value1 is set, but
      // serviceFactory14Value1 is not.
      this.serviceFactory15Value0 = LazyKt.lazy(new ServiceFactory15(this, (byte)0));
      this.serviceFactory15Value1 = LazyKt.lazy(new ServiceFactory15(this, (byte)1));
      this.serviceFactory14Value1 = LazyKt.lazy(new ServiceFactory14(this, (byte)1));
      this.serviceFactory14Value2 = LazyKt.lazy(new ServiceFactory14(this, (byte)2));
      this.serviceFactory14Value3 = LazyKt.lazy(new ServiceFactory14(this, (byte)3));
      // ServiceFactory13 indexes 20 to 22 are that class's last by position, created after its
      // indexes 26 to 29. From the next line on every serviceFactory13 field is assigned.
      this.serviceFactory13Value20 = LazyKt.lazy(new ServiceFactory13(this, (byte)20));
      this.serviceFactory13Value21 = LazyKt.lazy(new ServiceFactory13(this, (byte)21));
      this.serviceFactory13Value22 = LazyKt.lazy(new ServiceFactory13(this, (byte)22));
      // ServiceFactory14 and ServiceFactory15 alternate from here, ServiceFactory14 in runs of
      // three or six and ServiceFactory15 in runs of three, until ServiceFactory14 reaches index
      // 29.
      this.serviceFactory14Value7 = LazyKt.lazy(new ServiceFactory14(this, (byte)7));
      this.serviceFactory14Value8 = LazyKt.lazy(new ServiceFactory14(this, (byte)8));
      this.serviceFactory14Value9 = LazyKt.lazy(new ServiceFactory14(this, (byte)9));
      this.serviceFactory14Value10 = LazyKt.lazy(new ServiceFactory14(this, (byte)10));
      this.serviceFactory14Value11 = LazyKt.lazy(new ServiceFactory14(this, (byte)11));
      this.serviceFactory14Value12 = LazyKt.lazy(new ServiceFactory14(this, (byte)12));
      this.serviceFactory15Value2 = LazyKt.lazy(new ServiceFactory15(this, (byte)2));
      this.serviceFactory15Value3 = LazyKt.lazy(new ServiceFactory15(this, (byte)3));
      this.serviceFactory15Value4 = LazyKt.lazy(new ServiceFactory15(this, (byte)4));
      this.serviceFactory14Value13 = LazyKt.lazy(new ServiceFactory14(this, (byte)13));
      this.serviceFactory14Value14 = LazyKt.lazy(new ServiceFactory14(this, (byte)14));
      this.serviceFactory14Value15 = LazyKt.lazy(new ServiceFactory14(this, (byte)15));
      this.serviceFactory15Value5 = LazyKt.lazy(new ServiceFactory15(this, (byte)5));
      this.serviceFactory15Value6 = LazyKt.lazy(new ServiceFactory15(this, (byte)6));
      this.serviceFactory15Value7 = LazyKt.lazy(new ServiceFactory15(this, (byte)7));
      this.serviceFactory14Value16 = LazyKt.lazy(new ServiceFactory14(this, (byte)16));
      this.serviceFactory14Value17 = LazyKt.lazy(new ServiceFactory14(this, (byte)17));
      this.serviceFactory14Value18 = LazyKt.lazy(new ServiceFactory14(this, (byte)18));
      this.serviceFactory15Value8 = LazyKt.lazy(new ServiceFactory15(this, (byte)8));
      this.serviceFactory15Value9 = LazyKt.lazy(new ServiceFactory15(this, (byte)9));
      this.serviceFactory15Value10 = LazyKt.lazy(new ServiceFactory15(this, (byte)10));
      this.serviceFactory14Value19 = LazyKt.lazy(new ServiceFactory14(this, (byte)19));
      this.serviceFactory14Value20 = LazyKt.lazy(new ServiceFactory14(this, (byte)20));
      this.serviceFactory14Value21 = LazyKt.lazy(new ServiceFactory14(this, (byte)21));
      this.serviceFactory14Value22 = LazyKt.lazy(new ServiceFactory14(this, (byte)22));
      this.serviceFactory14Value23 = LazyKt.lazy(new ServiceFactory14(this, (byte)23));
      this.serviceFactory14Value24 = LazyKt.lazy(new ServiceFactory14(this, (byte)24));
      this.serviceFactory14Value25 = LazyKt.lazy(new ServiceFactory14(this, (byte)25));
      this.serviceFactory14Value26 = LazyKt.lazy(new ServiceFactory14(this, (byte)26));
      this.serviceFactory14Value27 = LazyKt.lazy(new ServiceFactory14(this, (byte)27));
      this.serviceFactory15Value11 = LazyKt.lazy(new ServiceFactory15(this, (byte)11));
      this.serviceFactory15Value12 = LazyKt.lazy(new ServiceFactory15(this, (byte)12));
      this.serviceFactory15Value13 = LazyKt.lazy(new ServiceFactory15(this, (byte)13));
      this.serviceFactory14Value28 = LazyKt.lazy(new ServiceFactory14(this, (byte)28));
      this.serviceFactory14Value29 = LazyKt.lazy(new ServiceFactory14(this, (byte)29));
      // ServiceFactory16 starts with indexes 0 to 6 as one run. Its later runs skip: 10 to 12
      // before 7 to 9, and 25 to 27 before 22 to 24.
      this.serviceFactory16Value0 = LazyKt.lazy(new ServiceFactory16(this, (byte)0));
      this.serviceFactory16Value1 = LazyKt.lazy(new ServiceFactory16(this, (byte)1));
      this.serviceFactory16Value2 = LazyKt.lazy(new ServiceFactory16(this, (byte)2));
      this.serviceFactory16Value3 = LazyKt.lazy(new ServiceFactory16(this, (byte)3));
      this.serviceFactory16Value4 = LazyKt.lazy(new ServiceFactory16(this, (byte)4));
      this.serviceFactory16Value5 = LazyKt.lazy(new ServiceFactory16(this, (byte)5));
      this.serviceFactory16Value6 = LazyKt.lazy(new ServiceFactory16(this, (byte)6));
      // ServiceFactory16 jumps from 6 to 10 here. When new ServiceFactory16(this, (byte)10) runs,
      // serviceFactory16Value7 is still null, because indexes 7 to 9 are created on the three
      // lines after index 12.
      this.serviceFactory16Value10 = LazyKt.lazy(new ServiceFactory16(this, (byte)10));
      this.serviceFactory16Value11 = LazyKt.lazy(new ServiceFactory16(this, (byte)11));
      this.serviceFactory16Value12 = LazyKt.lazy(new ServiceFactory16(this, (byte)12));
      this.serviceFactory16Value7 = LazyKt.lazy(new ServiceFactory16(this, (byte)7));
      this.serviceFactory16Value8 = LazyKt.lazy(new ServiceFactory16(this, (byte)8));
      this.serviceFactory16Value9 = LazyKt.lazy(new ServiceFactory16(this, (byte)9));
      // ServiceFactory15 indexes 14 to 16 sit between ServiceFactory16 9 and 13, so
      // ServiceFactory16 13 to 21 are all created after serviceFactory15Value16 has been set.
      this.serviceFactory15Value14 = LazyKt.lazy(new ServiceFactory15(this, (byte)14));
      this.serviceFactory15Value15 = LazyKt.lazy(new ServiceFactory15(this, (byte)15));
      this.serviceFactory15Value16 = LazyKt.lazy(new ServiceFactory15(this, (byte)16));
      this.serviceFactory16Value13 = LazyKt.lazy(new ServiceFactory16(this, (byte)13));
      this.serviceFactory16Value14 = LazyKt.lazy(new ServiceFactory16(this, (byte)14));
      this.serviceFactory16Value15 = LazyKt.lazy(new ServiceFactory16(this, (byte)15));
      this.serviceFactory16Value16 = LazyKt.lazy(new ServiceFactory16(this, (byte)16));
      this.serviceFactory16Value17 = LazyKt.lazy(new ServiceFactory16(this, (byte)17));
      this.serviceFactory16Value18 = LazyKt.lazy(new ServiceFactory16(this, (byte)18));
      this.serviceFactory16Value19 = LazyKt.lazy(new ServiceFactory16(this, (byte)19));
      this.serviceFactory16Value20 = LazyKt.lazy(new ServiceFactory16(this, (byte)20));
      this.serviceFactory16Value21 = LazyKt.lazy(new ServiceFactory16(this, (byte)21));
      this.serviceFactory15Value17 = LazyKt.lazy(new ServiceFactory15(this, (byte)17));
      this.serviceFactory15Value18 = LazyKt.lazy(new ServiceFactory15(this, (byte)18));
      this.serviceFactory15Value19 = LazyKt.lazy(new ServiceFactory15(this, (byte)19));
      this.serviceFactory15Value20 = LazyKt.lazy(new ServiceFactory15(this, (byte)20));
      this.serviceFactory15Value21 = LazyKt.lazy(new ServiceFactory15(this, (byte)21));
      this.serviceFactory15Value22 = LazyKt.lazy(new ServiceFactory15(this, (byte)22));
      // ServiceFactory16 indexes 25 to 27 are created before 22 to 24, and 28 and 29 close the
      // class. After serviceFactory16Value29, every serviceFactory16 field is assigned.
      this.serviceFactory16Value25 = LazyKt.lazy(new ServiceFactory16(this, (byte)25));
      this.serviceFactory16Value26 = LazyKt.lazy(new ServiceFactory16(this, (byte)26));
      this.serviceFactory16Value27 = LazyKt.lazy(new ServiceFactory16(this, (byte)27));
      this.serviceFactory16Value22 = LazyKt.lazy(new ServiceFactory16(this, (byte)22));
      this.serviceFactory16Value23 = LazyKt.lazy(new ServiceFactory16(this, (byte)23));
      this.serviceFactory16Value24 = LazyKt.lazy(new ServiceFactory16(this, (byte)24));
      this.serviceFactory16Value28 = LazyKt.lazy(new ServiceFactory16(this, (byte)28));
      this.serviceFactory16Value29 = LazyKt.lazy(new ServiceFactory16(this, (byte)29));
      // ServiceFactory17 runs go 0, 4 to 6, 10 to 12, 7 to 9, 1 to 3 and 16 to 18 here. So when
      // new ServiceFactory17(this, (byte)1) runs, serviceFactory17Value12 is already set but
      // serviceFactory17Value13 is not.
      this.serviceFactory17Value0 = LazyKt.lazy(new ServiceFactory17(this, (byte)0));
      this.serviceFactory17Value4 = LazyKt.lazy(new ServiceFactory17(this, (byte)4));
      this.serviceFactory17Value5 = LazyKt.lazy(new ServiceFactory17(this, (byte)5));
      this.serviceFactory17Value6 = LazyKt.lazy(new ServiceFactory17(this, (byte)6));
      this.serviceFactory17Value10 = LazyKt.lazy(new ServiceFactory17(this, (byte)10));
      this.serviceFactory17Value11 = LazyKt.lazy(new ServiceFactory17(this, (byte)11));
      this.serviceFactory17Value12 = LazyKt.lazy(new ServiceFactory17(this, (byte)12));
      this.serviceFactory17Value7 = LazyKt.lazy(new ServiceFactory17(this, (byte)7));
      this.serviceFactory17Value8 = LazyKt.lazy(new ServiceFactory17(this, (byte)8));
      this.serviceFactory17Value9 = LazyKt.lazy(new ServiceFactory17(this, (byte)9));
      this.serviceFactory17Value1 = LazyKt.lazy(new ServiceFactory17(this, (byte)1));
      this.serviceFactory17Value2 = LazyKt.lazy(new ServiceFactory17(this, (byte)2));
      this.serviceFactory17Value3 = LazyKt.lazy(new ServiceFactory17(this, (byte)3));
      this.serviceFactory17Value16 = LazyKt.lazy(new ServiceFactory17(this, (byte)16));
      this.serviceFactory17Value17 = LazyKt.lazy(new ServiceFactory17(this, (byte)17));
      this.serviceFactory17Value18 = LazyKt.lazy(new ServiceFactory17(this, (byte)18));
      // ModuleFactory begins at index 1, not 0. moduleFactoryValue0 is assigned nineteen lines
      // later, after moduleFactoryValue18 and serviceFactory17Value29.
      this.moduleFactoryValue1 = LazyKt.lazy(new ModuleFactory(this, (byte)1));
      this.moduleFactoryValue2 = LazyKt.lazy(new ModuleFactory(this, (byte)2));
      this.moduleFactoryValue3 = LazyKt.lazy(new ModuleFactory(this, (byte)3));
      this.moduleFactoryValue4 = LazyKt.lazy(new ModuleFactory(this, (byte)4));
      this.moduleFactoryValue5 = LazyKt.lazy(new ModuleFactory(this, (byte)5));
      this.moduleFactoryValue6 = LazyKt.lazy(new ModuleFactory(this, (byte)6));
      // ServiceFactory15 indexes 26 to 29 are created in two pairs among ModuleFactory runs, while
      // ServiceFactory15 23 to 25 follow much later, after ServiceFactory17 27. The last stored
      // ServiceFactory15 field by position is serviceFactory15Value25.
      this.serviceFactory15Value26 = LazyKt.lazy(new ServiceFactory15(this, (byte)26));
      this.serviceFactory15Value27 = LazyKt.lazy(new ServiceFactory15(this, (byte)27));
      this.moduleFactoryValue19 = LazyKt.lazy(new ModuleFactory(this, (byte)19));
      this.moduleFactoryValue20 = LazyKt.lazy(new ModuleFactory(this, (byte)20));
      this.moduleFactoryValue21 = LazyKt.lazy(new ModuleFactory(this, (byte)21));
      this.serviceFactory15Value28 = LazyKt.lazy(new ServiceFactory15(this, (byte)28));
      this.serviceFactory15Value29 = LazyKt.lazy(new ServiceFactory15(this, (byte)29));
      // serviceFactory18Value0 is created alone here. ServiceFactory18 1 to 6 follow after
      // moduleFactoryValue23, 7 to 9 after serviceFactory19Value27, and 10 to 29 after
      // serviceFactory10Value19.
      this.serviceFactory18Value0 = LazyKt.lazy(new ServiceFactory18(this, (byte)0));
      this.moduleFactoryValue16 = LazyKt.lazy(new ModuleFactory(this, (byte)16));
      this.moduleFactoryValue17 = LazyKt.lazy(new ModuleFactory(this, (byte)17));
      this.moduleFactoryValue18 = LazyKt.lazy(new ModuleFactory(this, (byte)18));
      this.serviceFactory17Value28 = LazyKt.lazy(new ServiceFactory17(this, (byte)28));
      this.serviceFactory17Value29 = LazyKt.lazy(new ServiceFactory17(this, (byte)29));
      // moduleFactoryValue0 is assigned after ModuleFactory 1 to 6 and 16 to 21. It is followed by
      // 13 to 15 and then 7 to 12, so at this point ModuleFactory 7 to 15 are still null.
      this.moduleFactoryValue0 = LazyKt.lazy(new ModuleFactory(this, (byte)0));
      this.moduleFactoryValue13 = LazyKt.lazy(new ModuleFactory(this, (byte)13));
      this.moduleFactoryValue14 = LazyKt.lazy(new ModuleFactory(this, (byte)14));
      this.moduleFactoryValue15 = LazyKt.lazy(new ModuleFactory(this, (byte)15));
      this.moduleFactoryValue7 = LazyKt.lazy(new ModuleFactory(this, (byte)7));
      this.moduleFactoryValue8 = LazyKt.lazy(new ModuleFactory(this, (byte)8));
      this.moduleFactoryValue9 = LazyKt.lazy(new ModuleFactory(this, (byte)9));
      this.moduleFactoryValue10 = LazyKt.lazy(new ModuleFactory(this, (byte)10));
      this.moduleFactoryValue11 = LazyKt.lazy(new ModuleFactory(this, (byte)11));
      this.moduleFactoryValue12 = LazyKt.lazy(new ModuleFactory(this, (byte)12));
      // ServiceFactory17 indexes 19 to 27 run as a block of nine, created after 28 and 29. Its
      // indexes 13 to 15 are the last ServiceFactory17 objects made, three lines below
      // ServiceFactory15 25.
      this.serviceFactory17Value19 = LazyKt.lazy(new ServiceFactory17(this, (byte)19));
      this.serviceFactory17Value20 = LazyKt.lazy(new ServiceFactory17(this, (byte)20));
      this.serviceFactory17Value21 = LazyKt.lazy(new ServiceFactory17(this, (byte)21));
      this.serviceFactory17Value22 = LazyKt.lazy(new ServiceFactory17(this, (byte)22));
      this.serviceFactory17Value23 = LazyKt.lazy(new ServiceFactory17(this, (byte)23));
      this.serviceFactory17Value24 = LazyKt.lazy(new ServiceFactory17(this, (byte)24));
      this.serviceFactory17Value25 = LazyKt.lazy(new ServiceFactory17(this, (byte)25));
      this.serviceFactory17Value26 = LazyKt.lazy(new ServiceFactory17(this, (byte)26));
      this.serviceFactory17Value27 = LazyKt.lazy(new ServiceFactory17(this, (byte)27));
      this.serviceFactory15Value23 = LazyKt.lazy(new ServiceFactory15(this, (byte)23));
      this.serviceFactory15Value24 = LazyKt.lazy(new ServiceFactory15(this, (byte)24));
      this.serviceFactory15Value25 = LazyKt.lazy(new ServiceFactory15(this, (byte)25));
      // These three lines finish ServiceFactory17. From the next line on, every serviceFactory17
      // field is assigned, although indexes 13 to 15 were created after index 29.
      this.serviceFactory17Value13 = LazyKt.lazy(new ServiceFactory17(this, (byte)13));
      this.serviceFactory17Value14 = LazyKt.lazy(new ServiceFactory17(this, (byte)14));
      this.serviceFactory17Value15 = LazyKt.lazy(new ServiceFactory17(this, (byte)15));
      this.moduleFactoryValue22 = LazyKt.lazy(new ModuleFactory(this, (byte)22));
      this.moduleFactoryValue23 = LazyKt.lazy(new ModuleFactory(this, (byte)23));
      // created but not stored
      LazyKt.lazy(new ModuleFactory(this, (byte)24));
      // ServiceFactory18 indexes 1 to 6 run in order here. At this point serviceFactory18Value0 is
      // set, and 7 onward are null until much later.
      this.serviceFactory18Value1 = LazyKt.lazy(new ServiceFactory18(this, (byte)1));
      this.serviceFactory18Value2 = LazyKt.lazy(new ServiceFactory18(this, (byte)2));
      this.serviceFactory18Value3 = LazyKt.lazy(new ServiceFactory18(this, (byte)3));
      this.serviceFactory18Value4 = LazyKt.lazy(new ServiceFactory18(this, (byte)4));
      this.serviceFactory18Value5 = LazyKt.lazy(new ServiceFactory18(this, (byte)5));
      this.serviceFactory18Value6 = LazyKt.lazy(new ServiceFactory18(this, (byte)6));
      // ModuleFactory 28 and 29 are created before 25 to 27, with serviceFactory19Value0 between
      // them. After moduleFactoryValue27, every stored moduleFactory field holds its Lazy.
      this.moduleFactoryValue28 = LazyKt.lazy(new ModuleFactory(this, (byte)28));
      this.moduleFactoryValue29 = LazyKt.lazy(new ModuleFactory(this, (byte)29));
      // ServiceFactory19 index 0 is created alone between ModuleFactory runs. The rest of the
      // class follows as 1 to 6, 10 to 12, 7 to 9, 13 to 21, 25 to 27, 22 to 24, and then 28 and
      // 29.
      this.serviceFactory19Value0 = LazyKt.lazy(new ServiceFactory19(this, (byte)0));
      this.moduleFactoryValue25 = LazyKt.lazy(new ModuleFactory(this, (byte)25));
      this.moduleFactoryValue26 = LazyKt.lazy(new ModuleFactory(this, (byte)26));
      this.moduleFactoryValue27 = LazyKt.lazy(new ModuleFactory(this, (byte)27));
      this.serviceFactory19Value1 = LazyKt.lazy(new ServiceFactory19(this, (byte)1));
      this.serviceFactory19Value2 = LazyKt.lazy(new ServiceFactory19(this, (byte)2));
      this.serviceFactory19Value3 = LazyKt.lazy(new ServiceFactory19(this, (byte)3));
      this.serviceFactory19Value4 = LazyKt.lazy(new ServiceFactory19(this, (byte)4));
      this.serviceFactory19Value5 = LazyKt.lazy(new ServiceFactory19(this, (byte)5));
      this.serviceFactory19Value6 = LazyKt.lazy(new ServiceFactory19(this, (byte)6));
      // ServiceFactory19 indexes 10 to 12 come before 7 to 9. When new ServiceFactory19(this,
      // (byte)7) runs, serviceFactory19Value12 is already set.
      this.serviceFactory19Value10 = LazyKt.lazy(new ServiceFactory19(this, (byte)10));
      this.serviceFactory19Value11 = LazyKt.lazy(new ServiceFactory19(this, (byte)11));
      this.serviceFactory19Value12 = LazyKt.lazy(new ServiceFactory19(this, (byte)12));
      this.serviceFactory19Value7 = LazyKt.lazy(new ServiceFactory19(this, (byte)7));
      this.serviceFactory19Value8 = LazyKt.lazy(new ServiceFactory19(this, (byte)8));
      this.serviceFactory19Value9 = LazyKt.lazy(new ServiceFactory19(this, (byte)9));
      this.serviceFactory19Value13 = LazyKt.lazy(new ServiceFactory19(this, (byte)13));
      this.serviceFactory19Value14 = LazyKt.lazy(new ServiceFactory19(this, (byte)14));
      this.serviceFactory19Value15 = LazyKt.lazy(new ServiceFactory19(this, (byte)15));
      this.serviceFactory19Value16 = LazyKt.lazy(new ServiceFactory19(this, (byte)16));
      this.serviceFactory19Value17 = LazyKt.lazy(new ServiceFactory19(this, (byte)17));
      this.serviceFactory19Value18 = LazyKt.lazy(new ServiceFactory19(this, (byte)18));
      this.serviceFactory19Value19 = LazyKt.lazy(new ServiceFactory19(this, (byte)19));
      this.serviceFactory19Value20 = LazyKt.lazy(new ServiceFactory19(this, (byte)20));
      this.serviceFactory19Value21 = LazyKt.lazy(new ServiceFactory19(this, (byte)21));
      // ServiceFactory19 25 to 27 precede ServiceFactory18 7 to 9, which precede ServiceFactory19
      // 22 to 24. So serviceFactory18Value9 is set before new ServiceFactory19(this, (byte)22)
      // runs.
      this.serviceFactory19Value25 = LazyKt.lazy(new ServiceFactory19(this, (byte)25));
      this.serviceFactory19Value26 = LazyKt.lazy(new ServiceFactory19(this, (byte)26));
      this.serviceFactory19Value27 = LazyKt.lazy(new ServiceFactory19(this, (byte)27));
      this.serviceFactory18Value7 = LazyKt.lazy(new ServiceFactory18(this, (byte)7));
      this.serviceFactory18Value8 = LazyKt.lazy(new ServiceFactory18(this, (byte)8));
      this.serviceFactory18Value9 = LazyKt.lazy(new ServiceFactory18(this, (byte)9));
      this.serviceFactory19Value22 = LazyKt.lazy(new ServiceFactory19(this, (byte)22));
      this.serviceFactory19Value23 = LazyKt.lazy(new ServiceFactory19(this, (byte)23));
      this.serviceFactory19Value24 = LazyKt.lazy(new ServiceFactory19(this, (byte)24));
      this.serviceFactory19Value28 = LazyKt.lazy(new ServiceFactory19(this, (byte)28));
      this.serviceFactory19Value29 = LazyKt.lazy(new ServiceFactory19(this, (byte)29));
      // LazyPresenterFactory 0 to 3 are created after every ModuleFactory, ServiceFactory17 and
      // ServiceFactory19 field is set. ServiceFactory10 17 to 19, ServiceFactory18 10 to 29 and
      // all ServiceFactory20 fields are still null at this point.
      this.lazyPresenterFactoryValue0 = LazyKt.lazy(new LazyPresenterFactory(this, (byte)0));
      this.lazyPresenterFactoryValue1 = LazyKt.lazy(new LazyPresenterFactory(this, (byte)1));
      this.lazyPresenterFactoryValue2 = LazyKt.lazy(new LazyPresenterFactory(this, (byte)2));
      this.lazyPresenterFactoryValue3 = LazyKt.lazy(new LazyPresenterFactory(this, (byte)3));
      // These are the last ServiceFactory10 objects created, long after ServiceFactory10 index 29.
      // From the next line on every serviceFactory10 field is assigned.
      this.serviceFactory10Value17 = LazyKt.lazy(new ServiceFactory10(this, (byte)17));
      this.serviceFactory10Value18 = LazyKt.lazy(new ServiceFactory10(this, (byte)18));
      this.serviceFactory10Value19 = LazyKt.lazy(new ServiceFactory10(this, (byte)19));
      // ServiceFactory18 indexes 10 to 29 run in order with nothing between them. After
      // serviceFactory18Value29, every serviceFactory18 field is set.
      this.serviceFactory18Value10 = LazyKt.lazy(new ServiceFactory18(this, (byte)10));
      this.serviceFactory18Value11 = LazyKt.lazy(new ServiceFactory18(this, (byte)11));
      this.serviceFactory18Value12 = LazyKt.lazy(new ServiceFactory18(this, (byte)12));
      this.serviceFactory18Value13 = LazyKt.lazy(new ServiceFactory18(this, (byte)13));
      this.serviceFactory18Value14 = LazyKt.lazy(new ServiceFactory18(this, (byte)14));
      this.serviceFactory18Value15 = LazyKt.lazy(new ServiceFactory18(this, (byte)15));
      this.serviceFactory18Value16 = LazyKt.lazy(new ServiceFactory18(this, (byte)16));
      this.serviceFactory18Value17 = LazyKt.lazy(new ServiceFactory18(this, (byte)17));
      this.serviceFactory18Value18 = LazyKt.lazy(new ServiceFactory18(this, (byte)18));
      this.serviceFactory18Value19 = LazyKt.lazy(new ServiceFactory18(this, (byte)19));
      this.serviceFactory18Value20 = LazyKt.lazy(new ServiceFactory18(this, (byte)20));
      this.serviceFactory18Value21 = LazyKt.lazy(new ServiceFactory18(this, (byte)21));
      this.serviceFactory18Value22 = LazyKt.lazy(new ServiceFactory18(this, (byte)22));
      this.serviceFactory18Value23 = LazyKt.lazy(new ServiceFactory18(this, (byte)23));
      this.serviceFactory18Value24 = LazyKt.lazy(new ServiceFactory18(this, (byte)24));
      this.serviceFactory18Value25 = LazyKt.lazy(new ServiceFactory18(this, (byte)25));
      this.serviceFactory18Value26 = LazyKt.lazy(new ServiceFactory18(this, (byte)26));
      this.serviceFactory18Value27 = LazyKt.lazy(new ServiceFactory18(this, (byte)27));
      this.serviceFactory18Value28 = LazyKt.lazy(new ServiceFactory18(this, (byte)28));
      this.serviceFactory18Value29 = LazyKt.lazy(new ServiceFactory18(this, (byte)29));
      // ServiceFactory20 starts with indexes 0 to 3. By now every slot field of the other classes
      // is assigned except lazyPresenterFactoryValue4 to 6, so these factory objects see nearly
      // the whole registry filled in.
      this.serviceFactory20Value0 = LazyKt.lazy(new ServiceFactory20(this, (byte)0));
      this.serviceFactory20Value1 = LazyKt.lazy(new ServiceFactory20(this, (byte)1));
      this.serviceFactory20Value2 = LazyKt.lazy(new ServiceFactory20(this, (byte)2));
      this.serviceFactory20Value3 = LazyKt.lazy(new ServiceFactory20(this, (byte)3));
      // LazyPresenterFactory 4 to 6 come after ServiceFactory20 0 to 3. When new
      // LazyPresenterFactory(this, (byte)4) runs, serviceFactory20Value3 is set and
      // serviceFactory20Value4 is null.
      this.lazyPresenterFactoryValue4 = LazyKt.lazy(new LazyPresenterFactory(this, (byte)4));
      this.lazyPresenterFactoryValue5 = LazyKt.lazy(new LazyPresenterFactory(this, (byte)5));
      this.lazyPresenterFactoryValue6 = LazyKt.lazy(new LazyPresenterFactory(this, (byte)6));
      // ServiceFactory20 indexes 4 to 18 finish the constructor in ascending order, with no other
      // class between them.
      this.serviceFactory20Value4 = LazyKt.lazy(new ServiceFactory20(this, (byte)4));
      this.serviceFactory20Value5 = LazyKt.lazy(new ServiceFactory20(this, (byte)5));
      this.serviceFactory20Value6 = LazyKt.lazy(new ServiceFactory20(this, (byte)6));
      this.serviceFactory20Value7 = LazyKt.lazy(new ServiceFactory20(this, (byte)7));
      this.serviceFactory20Value8 = LazyKt.lazy(new ServiceFactory20(this, (byte)8));
      this.serviceFactory20Value9 = LazyKt.lazy(new ServiceFactory20(this, (byte)9));
      this.serviceFactory20Value10 = LazyKt.lazy(new ServiceFactory20(this, (byte)10));
      this.serviceFactory20Value11 = LazyKt.lazy(new ServiceFactory20(this, (byte)11));
      this.serviceFactory20Value12 = LazyKt.lazy(new ServiceFactory20(this, (byte)12));
      this.serviceFactory20Value13 = LazyKt.lazy(new ServiceFactory20(this, (byte)13));
      this.serviceFactory20Value14 = LazyKt.lazy(new ServiceFactory20(this, (byte)14));
      this.serviceFactory20Value15 = LazyKt.lazy(new ServiceFactory20(this, (byte)15));
      this.serviceFactory20Value16 = LazyKt.lazy(new ServiceFactory20(this, (byte)16));
      this.serviceFactory20Value17 = LazyKt.lazy(new ServiceFactory20(this, (byte)17));
      // After this assignment the constructor returns. A thread that first gets the registry
      // reference after that point sees every final field holding its Lazy, under Java's
      // final-field rule. Any initializer first run after that point finds every slot field
      // assigned, whatever the textual order above.
      this.serviceFactory20Value18 = LazyKt.lazy(new ServiceFactory20(this, (byte)18));
   }
}

package d.e.b.b.a;

/** Stand-in for the AdMob ad request under the name the code uses; a_2 is its builder. */
public class e_2 {

    public static class a_2 {

        public e_2 a() {
            return new e_2();
        }
    }
}

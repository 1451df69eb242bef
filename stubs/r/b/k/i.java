// Stands in for androidx.appcompat.app.AppCompatActivity under its short name.
package r.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class i extends AppCompatActivity {
}

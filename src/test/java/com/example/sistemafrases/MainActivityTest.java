/*
 * Robolectric tests that drive MainActivity through its views. The list screen is a table inside a
 * ScrollView, which is the second child of the content root; the table holds a logo image, then
 * one button row per entry of sources. Tapping a row swaps in a phrase screen whose buttons step
 * or jump through sources. The back key returns to the list and then asks before quitting. The
 * helpers find the table, click rows or ids, read the shown phrase and send back-key events.
 */
package com.example.sistemafrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.qualfilme.sistemafrases.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Launches MainActivity as the launcher does and drives it through its own views.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance for each test method, so every test starts from a freshly set-up
	 * activity showing the list.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** The table of the list screen, or null when the list is not showing. */
	TableLayout lista() {
		// The root's child at index 1 is only a ScrollView wrapping a TableLayout while the list
		// shows; on the phrase screen the check below yields null.
		ViewGroup raiz = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		View rolagem = raiz.getChildAt(1);
		if (!(rolagem instanceof ScrollView) || !(((ScrollView) rolagem).getChildAt(0) instanceof TableLayout)) {
			return null;
		}
		return (TableLayout) ((ScrollView) rolagem).getChildAt(0);
	}

	/**
	 * Row i+1 holds entry i, because row 0 is the logo ImageView.
	 */
	void abrir(int i) {
		((TableRow) lista().getChildAt(i + 1)).getChildAt(0).performClick();
	}

	void clicar(int id) {
		activity.findViewById(id).performClick();
	}

	String frase() {
		return ((TextView) activity.findViewById(R.id.frase)).getText().toString();
	}

	/**
	 * The last argument is the event's repeat count; the test below expects a nonzero count not to
	 * open the quit dialog.
	 */
	void voltarTecla(int repeticoes) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeticoes));
	}

	@Test
	public void listaMostraLogoEUmBotaoPorFrase() {
		TableLayout tabela = lista();
		assertTrue(activity.findViewById(R.id.adView).isShown());
		assertTrue(tabela.getChildAt(0) instanceof ImageView);
		assertEquals(activity.sources.length + 1, tabela.getChildCount());
		for (int i = 0; i < activity.sources.length; i++) {
			Button b = (Button) ((TableRow) tabela.getChildAt(i + 1)).getChildAt(0);
			assertEquals(activity.sources[i], b.getText().toString());
		}
	}

	@Test
	public void tocarLinhaMostraSuaFrase() {
		abrir(5);
		assertNull(lista());
		assertEquals(activity.sources[5], frase());
	}

	@Test
	public void proximoEAnteriorDaoAVolta() {
		// Traces the wrap-around with n entries: open n-2, next gives n-1, next gives 0, previous
		// gives n-1, previous gives n-2.
		int ultimo = activity.sources.length - 1;
		abrir(ultimo - 1);
		clicar(R.id.proximo);
		assertEquals(activity.sources[ultimo], frase());
		clicar(R.id.proximo);
		assertEquals(activity.sources[0], frase());
		clicar(R.id.anterior);
		assertEquals(activity.sources[ultimo], frase());
		clicar(R.id.anterior);
		assertEquals(activity.sources[ultimo - 1], frase());
	}

	@Test
	public void randomMostraUmaFrase() {
		abrir(0);
		clicar(R.id.random);
		assertTrue(java.util.Arrays.asList(activity.sources).contains(frase()));
	}

	@Test
	public void voltarReconstroiListaEOutraFraseAbre() {
		abrir(3);
		clicar(R.id.voltar);
		assertEquals(activity.sources.length + 1, lista().getChildCount());
		abrir(7);
		assertEquals(activity.sources[7], frase());
	}

	@Test
	public void teclaVoltarVaiParaListaDepoisPerguntaSair() {
		abrir(2);
		// The first back press on the phrase screen only rebuilds the list, with no dialog.
		voltarTecla(0);
		assertEquals(activity.sources.length + 1, lista().getChildCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		voltarTecla(1);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		voltarTecla(0);
		AlertDialog nao = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sair", shadowOf(nao).getTitle().toString());
		assertEquals("Você deseja realmente sair?", shadowOf(nao).getMessage().toString());
		nao.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the queued main-thread work so the dismissal has happened before isShowing is
		// checked.
		ShadowLooper.idleMainLooper();
		assertFalse(nao.isShowing());
		assertFalse(activity.isFinishing());

		voltarTecla(0);
		// Pressing back from the list opens a new dialog, and its positive button finishes the
		// activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuDeOpcoesInfla() {
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void mensagemExibirMostraTituloTextoEOk() {
		activity.mensagemExibir("Título", "Texto");
		AlertDialog mensagem = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Título", shadowOf(mensagem).getTitle().toString());
		assertEquals("Texto", shadowOf(mensagem).getMessage().toString());
		assertEquals("OK", mensagem.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		// The neutral OK button closes the message without finishing the activity.
		mensagem.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(mensagem.isShowing());
		assertFalse(activity.isFinishing());
	}
}

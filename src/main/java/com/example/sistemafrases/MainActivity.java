/*
 * Shows a list of movie-title riddles and a paging view of one riddle at a time, with an ad banner
 * on both screens. inicioSistema builds the list screen in code and gives each row a button that
 * calls apresentacaoFrase with that row's index. apresentacaoFrase switches to the phrase layout
 * and wires the home, previous, next and random buttons, which call it again with a new index or
 * return to inicioSistema. Two fields shared by these methods track the current screen: flag tells
 * the back key whether to return to the list or ask to quit, and definitivo stops the phrase
 * layout from being set again on each step.
 */
package com.example.sistemafrases;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.qualfilme.sistemafrases.R;

import java.util.Random;

/**
 * Single activity that swaps its whole content view between the list screen and the phrase screen
 * instead of starting other activities.
 */
public class MainActivity extends Activity {
	/**
	 * Screen marker: set to 0 by inicioSistema and to 1 by apresentacaoFrase; onKeyDown reads it
	 * to choose between going back to the list and the exit dialog.
	 */
	Integer flag;
	
	

/**
 * Each entry is a riddle, then a blank line ("\n\n"), then its answer; the list buttons are
 * single-line, so they show only the start of the riddle. The array index is the phrase number
 * passed around by all navigation, and its length sets the wrap-around point.
 */
String [ ] sources = {
"Um casal de pessoas sem braço tem um filho, Qual o nome do filme?\n\n-Ninguém segura esse bebê!",
"Qual o nome da série que tem uma Rã em cima de uma caminhonete?\n\n- Hannah montana",
"O ladrão foi a igreja e robou o sino, depois o colocou no microondas. Qual é o nome do filme?\n\n-O Assassino",
"Um menininho tinha um gatinho chamado Tido, que toda noite dormia num cestinho. Um belo dia, o menininho foi procura-lo e não o achou. Qual o nome do filme? \n\n- O CESTO SEM TIDO",
"O Homem ia terminar seu namoro, mais decidiu nao terminar. Qual o nome do filme?\n\n- O Ex-Terminador",
"Uma família sofreu um acidente, e o filho perdeu um pé. A família passou o dia todo procurando o pé. Qual o nome do filme?\n\n- A família buscapé",
"Alguém senta em cima de um cachorro. Qual o nome do filme?\n\nSento em um dálmata (101 dálmatas).",
"Dez amigos foram ao cinema e compraram uma balinha chamada 'mentos' e começaram a jogá-la nas pessoas que estavam sentadas na frente deles. Qual o nome do filme?\n\n- Os dez manda-mentos",
"O JÔ Soares,O Faustão,O Raugil e O João Gordo entraram num Navio. Qual o nome do filme?\n\nR:Titanic",
"Um casal de piolhos estava muito apaixonados. Qual o nome do filme?\n\n- Lendias da paixão (Lendas da Paixão).",
"Um médico inventou um remédio que cura dores de cabeça antes delas acontecerem. Qual é o nome do filme?\n\n- O Extermina-a-dor do Futuro!",
"Tinha um menino e o pai dele sempre brigava com a mulher , um dia o menino chega em casa e o pai não esta mais la.So que ele deixa um bilhete falando que foi para algum lugar da america. Qual o nome do filme ?\n\nR: American Pai",
"O Cebolinha e a Mônica foram ao cinema, na portaria o Cebolinha comprou dois pirulitos, só para ele. Qual é o nome do filme que eles foram assistir?\n\n- Lambo 2 (Rambo 2).",
"Um portugues abriu um restaurante com o simbolo de um boi com uma capa no ar pergunta:qual é o nome do filme? \n\n-Boi nos aires(buenos aires)",
"A namorada deu um relógio com a sua foto para o namorado. Qual é o nome do filme?\n\n- Quem vê cara não vê que horas são (Quem vê cara não vê coração).",
"Para comprar uma bola, um homem teve que escolher entre a vermelha e a azul. Ele escolheu a vermelha. Qual o nome do filme?\n\n- Largo a Azul (A Lagoa Azul).",
"A mãe da Mônica estava cozinha e sem querem deixou cair umas folhas de alface no chão. De repente, a Mônica entrou correndo, pisou nos alfaces escorregou, bateu a cabeça e morreu? Qual o nome do filme?\n\n- Al faces da morte",
"Um homem tinha como profissão cuidar de ursos. Certo dia ele se aposentou. Qual o nome do filme?\n\n- O Ex-ursista (O Exorcista).",
"Uma moça usava um grampo de ferro que começou a enferrujar. Ela pediu para uma mulher forrá-lo. Qual o nome do filme?\n\n- Forrest Grampo (Forrest Gump).",
"Em frente a um cinema estava, 4 latas de tijolos, 3 de cimento e 2 de areia. Qual o nome do filme?\n\n- Nenhum, o cinema estava em construção.",
"Um homem passou numa quitanda, comprou um pé de alface e antes de ir para casa resolver ir ao cinema. Para não ser barrado na entrada do cinema, resolveu esconder o pé de alface nas costas por baixo da camisa. Qual o nome do filme?\n\n- Al Face oculta (A Face Oculta).",
"Um cara roubou dois copos na sua casa, qual é o nome do filme?\n\n- Robocop 2...",
"Um casal foi ao cinema com uma caixa de preservativos. Qual o nome do filme que eles foram assistir?\n\n- Evita.",
"Um anão deformado tinha os lábios inferiores muito grandes! Quando ele andava, seus lábios eram lançados de um lado por outro! Qual o nome do filme?\n\n- Anão que balança o beiço (A mão que balança o berço).",
"Arnold Schwarzenegger deve matar uma ostra, Qual o nome do filme?\n\n- Ostraminador do futuro (O exterminador do futuro).",
"Num lugar onde só existiam pizzas, as de Aliche foram expulsas pelas pizzas de ervilha. Qual o nome do filme?\n\n- Aliche no país das más ervilhas (Alice no país das maravilhas).",
"Um homem cai de um prédio e na queda ele vê uma mulher nua tomando banho. Qual o nome do filme?\n\n- Duro da queda.",
"Um caminhão cheio de sogras indo para uma festa no último andar de um prédio. Qual é o nome do filme?\n\n- Inferno na torre.",
"O Chico Bento vivia roubando goiabadas do Nhôlau. Qual o nome do filme?\n\n- E o Bento Levou (E o vento levou).",
"Um cara chega, no cinema vai sentar na cadeira e acaba sentando em cima de um drops de menta?\n\n- O documentado.",
"O Cascão está perdido em uma floresta. Qual é o filme?\n\n- O imundo perdido.",
"Um grupo de rapazes foram ao cinema. Ao saírem, tarde da noite, houve uma interrupção na energia elétrica, e na escuridão da noite, eles não perceberam um buraco de rede de esgoto, que havia sido aberto naquela tarde e todos caíram no buraco. Qual é o filme?\n\n- Os intocáveis.",
"Um homem entrou no cinema com uma garrafa de pinga escondida nas costas. Qual é o nome do filme?\n\n- O álcool atrás (O alcatras).",
"A mulher resolve se suicidar e se atira do décimo andar de um edifício. Acaba caindo de bunda em cima de um transeunte que morre na hora. Qual o nome do filme?\n\nA cusada de morte (Acusada de Morte).",
"Um cara convidou algumas gatas para comer salame assado na casa dele. As gatas ficaram conversando na sala enquanto ele preparava o enorme salame para assar. Colocou no forno e foi tomar umas 'cevas' com as gurias. Após um tempão, se lembrou do salame assando e foi correndo para a cozinha. Lá, viu que tinha queimado o salame. Voltou para a sala e falou algo. Qual o nome do filme?\n\n- Minas torrei o salamão!",
"O sujeito vai ao cinema com a namorada e de repente ouve um chiado dos seus peitos. Qual o nome do filme?\n\n- Ouço os Peito (Os Suspeito).",
"Num estádio de futebol um torcedor acha um saquinho com pó. Começa a perguntar quem é o dono do pó. E todos respondem que não sabem. E o pó vai passando de mão em mão. Qual é o nome do filme?\n\n- O destino do pó sem dono (O destino do Poseidon).",
"Um manifestante da Cut solta um peido na frente dos outros militantes. Qual o nome do filme?\n\n- O que é isso Companheiro.",
"Qual é o nome do filme, que está passando na prefeitura de São Paulo?\n\n- Pitanic (Titanic)!",
"Descobriram que um ladrão que roubava Bagre numa feira era gay. Qual o nome do filme?\n\n- O Ladrão de Bagre Dá (O ladrão de Bagdá).",
"O sujeito vai ao cinema e de repente aparece um porco no palco. Depois, aparecem dois porcos, e ele não sabe o porque. Depois, aparecem quatro porcos, oito porcos, dezesseis porcos e o cara não entende o que esta acontecendo! Qual o nome do filme?\n\n- Porque os Suínos Dobram (Por que os sinos dobram).",
"Um chiclete conheceu uma chicletinha, casaram-se e tiveram dois chicletinhos, Estes cresceram, casaram-se e tiveram oito chicletinhos. Qual e o nome do filme?\n\n- A Família Adams.",
"O sujeito foi ao cinema e sentou-se numa cadeira cheia de purpurina. Qual o nome do filme?\n\n- Ânus Dourados (Anos Dourados).",
"Um casal estava em uma conversa apaixonada. Querido eu te amo! Quero me casar com você! Eu também te amo querida, mas só me caso de você for virgem. Qual o nome do filme com a resposta dela?\n\n- Querido, independe se dei! (Independence day).",
"Numa festa de aniversário um menino queria estourar uma bexiga, mas seu pai não deixava. Então, ele foi para um cantinho e começou a chorar baixinho. O dono da festa vendo aquilo ficou com pena do menino, apanhou uma bexiga e entregou para ele. Qual o nome do filme?\n\n- Tó Estoure! (Toy Story).",
"Caiu um avião no deserto, as pessoas andaram 40 dias e encontraram um oásis, todos tomaram banho menos a avó, passaram mais 40 dias, e eles encontraram outro oásis e tomaram banho, menos a avó, qual é o nome do filme?\n\n- A avó tá imunda em 80 dias. (À volta ao mundo em 80 dias).",
"Um turista em viagem pela Europa saiu do cinema, subiu na Torre Eiffel, bebeu 5 copos de Tang e se jogou lá de cima. Qual o nome do filme?\n\n- O último Tang em Paris (O Último Tango em Paris).",
"Um gordo cai de um prédio de 20 andares e se esborracha no chão, abrindo uma cratera enorme. Como é o nome do filme?\n\n- Impacto Profundo.",
"O Hulk caiu sentado em cima de uma churrasqueira. Qual o nome do filme?\n\n- Tomates Verdes Fritos.",
"Um sujeito tinha um vizinho que criava galinhas. Tinha duas em especial que ele odiava por não pararem de cacarejar, a Olga e a Célia. Um certo dia ele teve uma idéia de como se livrar das duas. Comprou uma espiga de milho, adaptou uma banana de dinamite, e jogou no galinheiro do vizinho, perto da Olga e da Célia. As duas vieram correndo. Uma bicou um milho, a outra também e ai foi tudo pelos ares... Qual o nome do filme?\n\n- Dois Milho e BUM, Olga e Célia no espaço (2001 - Uma odisséia no espaço).",
"O sujeito ganha na Loto sozinho e quando vai buscar o prêmio encontra-se com a Ana Paula Arósio que se declara apaixonada por ele e os dois vão ao cinema. Qual o nome do filme?\n\nMelhor é Impossível.",
"Um cara foi de penetra para uma festa muito chique. Chegando lá havia muita bebida, comida e pessoas muito elegantes, quando ele pede uma dose de whisky, bebe, olha prós lados, não vê ninguém e coloca o copo dentro do seu paletó. Após alguns minutos ele repete o ato e sai da festa feliz da vida. Qual e o nome do filme?\n\n- Robocopo2 (Robocop 2).",
"O homem comeu: Macarrão, Feijoada, Bacalhoada e Omelete e depois foi ao banheiro. Qual o nome do filme?\n\n- O quinto elemento.",
"A Ana Maria Braga chamou a Hebe de perua. Qual o nome do filme?\n\n- Olha Quem Está Falando.",
"O Oscar tem uma horta, e a amava, cuidava todo dia, colocava adubo fertilizava, ate que um dia veio uma tempestade enorme e Oscar tentou salvar a horta, mas a perdeu e saiu doido.Qual é o nome do filme?\n\n- Oscar sai doido da horta perdida (os caçadores da arca perdida).",
"Uma mulher estava no cinema, quando de repente o cinema começou a pegar fogo. Qual o nome do filme?\n\n- Tela Quente.",
"Um homem entrou numa loja de roupas íntimas e comprou três soutiens, qual o nome do filme?\n\n- Os três 'pra tetas' (Os três patetas).",
"Numa cidade havia muitas motos Yamaha e só duas Honda. Qual o nome do filme?\n\n- Poca Hondas.",
"Dois caras soltam um peido juntinhos. Qual é o nome do filme?\n\n- Gás parzinho (Gasparzinho).",
"O filho e o pai se despediram rapidamente. Qual o nome do filme?\n\n- Tchau Pai, Tchau Filho.",
"Numa certa rua passavam um ônibus em alta velocidade, e todo mundo que estava dentro do ônibus, estava com a bunda do lado de fora da janela. Qual é o nome do filme?\n\n- Os anos nunca passaram tão depressa.",
"Um homem foi ao cinema. No começo do filme, teve uma vontade enorme de ir ao banheiro. Passou o filme inteiro lá. Por sorte havia uma fresta na porta, pela qual ele pôde ver todo o filme. Qual o nome do filme?\n\n- Vi da Privada.",
"Lula encontrou o Vicentinho com a mulher dele na cama. Qual o nome do filme?\n\n- O que é isso Companheiro.",
"O muçulmano, no meio do deserto, andando de carro. De repente, uma pane. Desesperado, pede ajuda a Alá, que lhe envia um anjo em forma de uma mulher, mecânica, para consertar o carro. Qual é o nome do filme?\n\n- Alá Arranja Mecânica.",
"Existe uma vila, em que nela só existe um padre. Certo dia sem que ele soubesse, foram marcados quatro casamentos... Eu os declaro marido e mulher...Eu os declaro marido e mulher...Eu os declaro marido e mulher...Eu os declaro marido e mulher, cof, cof, justo no último ele não agüenta e morre. Qual o nome do filme?\n\nQuatro casamentos e um funeral.",
"Havia um cara todo machucado e veio uma samambaia gigante e curou-o. Qual o nome do filme?\n\n- Plantão Médico.",
"Robin vivia enchendo o saco de seu irmão caçula até que este contou tudo para a mãe. Qual o nome do filme?\n\n- Bate, Mãe, em Robin.",
"Um cara comeu um quilo de alho e depois escovou os dentes. Qual o nome do filme?\n\n- Mudança de Hálito.",
	};
	
	/**
	 * 0 means the phrase layout is not on screen yet, 1 means it is; it is reset to 0 whenever the
	 * list is rebuilt, so the next phrase view sets its layout again.
	 */
	int definitivo = 0;
    /**
     * Entry point: builds the list screen at once, so the activity always starts on the list with
     * flag 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inicioSistema();
    }
    
	/**
	 * Rebuilds the list screen from scratch; it is called at start-up and again from the home
	 * button and the back key, so any previous screen's views are dropped by setContentView.
	 */
	public void inicioSistema(){
		// activity_main has to be the content view at this point, or findViewById cannot find the
		// adView below. The scroll view is added under the ad at the end of this method.
		setContentView(R.layout.activity_main);
		// Marks the list as the current screen so a back press asks to exit instead of navigating.
		flag = 0;
	
		//SOLUÇÂO GLOBAL
		ScrollView sv = new ScrollView(this);
		// Holds the logo plus one row per phrase; it goes inside the ScrollView so a long list can
		// be scrolled.
		TableLayout layout = new TableLayout(this);
		
		
		
		//PROPAGANDA
		AdView adView = (AdView)this.findViewById(R.id.adView);
		// The request is built and loaded anew each time the list is shown, because setContentView
		// created a new adView.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("ca-app-pub-0000000000000000/0000000000")
		.build();
		adView.loadAd(adRequest);
		//FIM PROPAGANDA
		
		layout.setLayoutParams(new TableLayout.LayoutParams(4,5));  //layout
		
		//METODO PARA PEGAR TAMANHO DA TELA DO CELULAR
		  Display display = getWindowManager().getDefaultDisplay(); 
		  // Screen width in pixels, used below so that each button fills the screen width.
		  int width = display.getWidth();  // deprecated
		
		// Background is set on the table, so it scrolls with the rows.
		layout.setBackgroundResource(R.drawable.fundoquadriculado);	 //fundo do table layout
	
		// Logo goes in first, so it sits above the first phrase row.
		ImageView view = new ImageView(this);
		view.setImageResource(R.drawable.logo);
		layout.addView(view);
		
	// One row per entry of sources, in array order; a button's position in the table matches its
	// index in the array.
	for(int i=0;i<sources.length;i++){
		TableRow tr = new TableRow(this); // linha da tabela
			
		final Button b = new Button(this);
		  // With the full screen width and setSingleLine, long riddles are cut to one line instead
		  // of wrapping.
		  b.setWidth(width); 
		  b.setText(sources[i]);
		  b.setSingleLine();
		  // Fixed height in pixels, so the rows stay a uniform size whatever the text length.
		  b.setHeight(55);
	  
			//inicioacao da criação das frases
			  // Copies i into a final local so the click listener opens the phrase for this row and
			  // not the final loop value.
			  final int passar = i;
				  // Clicking a row opens the phrase screen at that row's index; for example the
				  // third row passes 2.
				  b.setOnClickListener(new View.OnClickListener() {				
					public void onClick(View v) {
					 apresentacaoFrase(passar);
					}
			  	});
	  		  b.setBackgroundResource(R.drawable.botaobrilhando);	
	  		  b.setTextColor(Color.WHITE);
			  tr.addView(b);
	  		  layout.addView(tr);
		}
	
		// The table must be in the ScrollView before the ScrollView joins the layout; it is
		// appended to the ad's parent, so the list shows below the banner in that container.
		sv.addView(layout);
		((ViewGroup) adView.getParent()).addView(sv);
		
	}
		
		/**
		 * Shows phrase number passar and rebinds the four navigation buttons for that index. Every
		 * navigation click calls this method again with a new index, so each call replaces the
		 * previous listeners, and their captured index, with fresh ones.
		 */
		public void apresentacaoFrase(final Integer passar){
		//FRASE PASSADA PELO BOTÂO
			if(definitivo == 0){
			// Only the first phrase after the list sets the layout; later steps reuse the same
			// views and only change their text and listeners.
			setContentView(R.layout.apresentacao);
			}
			// From here on, further steps skip setContentView until the list resets this field.
			definitivo = 1;
			
			//PROPAGANDA
			AdView adView = (AdView)this.findViewById(R.id.adView);
			// A new ad request is loaded on every step, including when the layout was kept.
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("ca-app-pub-0000000000000000/0000000000")
			.build();
			adView.loadAd(adRequest);
			//FIM PROPAGANDA
			
			flag = 1;
			// Looked up again on each call; the view is the same one while definitivo stays 1.
			final TextView frase = (TextView) findViewById(R.id.frase);
			// Shows the full text, riddle and answer together, unlike the cut-off list button.
			frase.setText(sources[passar]);
			// Entry count, captured by the listeners below for wrap-around and the random range.
			final Integer quantidadeVetor = sources.length;
			
			// Home button: clears definitivo first so that the phrase layout is set again next
			// time, then rebuilds the list, which also sets flag back to 0.
			final ImageButton inicio = (ImageButton)findViewById(R.id.voltar);		
			inicio.setOnClickListener(new View.OnClickListener() {				
				public void onClick(View v) {
					definitivo = 0;
					inicioSistema();
				}
			});	
			
			// Previous wraps around at the start: from index 0 it goes to the last entry (length -
			// 1); from index 5 it goes to 4.
			final ImageButton anterior = (ImageButton)findViewById(R.id.anterior);		
			anterior.setOnClickListener(new View.OnClickListener() {				
				public void onClick(View v) {
				if(passar == 0){
					apresentacaoFrase(quantidadeVetor-1);
					}	else{
					apresentacaoFrase(passar-1);}
				}
			});	
			
			// Next wraps around at the end: for the last index, passar + 1 equals the entry count
			// and the view goes back to 0; otherwise it shows passar + 1. Any exception thrown
			// while showing the next phrase also falls back to phrase 0.
			final ImageButton proximo = (ImageButton)findViewById(R.id.proximo);		
			proximo.setOnClickListener(new View.OnClickListener() {				
				public void onClick(View v) {				
				Integer passarMaisUm = passar+1;
				if (passarMaisUm == quantidadeVetor){
					apresentacaoFrase(0);
				} else{try{
					apresentacaoFrase(passarMaisUm);}catch(Exception e){apresentacaoFrase(0);}
				}
				}
			});	
			
			// A new Random is made on each click; nextInt(count) gives 0 to count - 1, so any
			// entry can come up, the current one included.
			final ImageButton random = (ImageButton)findViewById(R.id.random);		
			random.setOnClickListener(new View.OnClickListener() {				
				public void onClick(View v) {
					Random gerador = new Random();
					apresentacaoFrase(gerador.nextInt(quantidadeVetor));
				}
			});	
	
}

		/**
		 * Shows a simple modal dialog with the given title and text.
		 */
		public void mensagemExibir(String titulo,String texto){
			android.app.AlertDialog.Builder mensagem = new android.app.AlertDialog.Builder(this); 	//Cria uma caixa de mensagem
			
			mensagem.setTitle(titulo); //Define um titulo
			
			mensagem.setMessage(texto); //Define uma mensagem
			
			// A null listener means the OK button only closes the dialog.
			mensagem.setNeutralButton("OK", null); //Define um botão 
			
			// show() builds and displays the dialog in one step and returns at once; it does not
			// wait for the user.
			mensagem.show(); //Exibe a caixa de mensagem
			
		} 
		
		/**
		 * Takes over the back key. Only the first press counts (repeat count 0), so holding the
		 * key does not fire it again and again. Any other key, or a repeat, goes to the default
		 * handling.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
	        if ((keyCode == KeyEvent.KEYCODE_BACK)
	                && event.getRepeatCount() == 0) {
	        	// On the phrase screen, back goes to the list in the same way as the home button,
	        	// rather than leaving the activity.
	        	if(flag == 1){
	        		definitivo = 0;
	        		inicioSistema();
	        	}else{
	            // On the list screen, back asks for confirmation, and only "Sim" closes the
	            // activity; "Não" just closes the dialog.
	            new AlertDialog.Builder(this)
	                    .setTitle("Sair")
	                    .setMessage("Você deseja realmente sair?")
	                    .setIcon(android.R.drawable.ic_dialog_alert)
	                    .setPositiveButton("Sim",
	                            new DialogInterface.OnClickListener() {
	                                public void onClick(DialogInterface dialog,
	                                        int whichButton) {
	                                    finish();
	                                }
	                            }).setNegativeButton("Não", null).show();
	        	}
	            // Returning true consumes the press, so the system's default back action, which
	            // would finish the activity, does not run on its own.
	            return true;
	        } else {
	            return super.onKeyDown(keyCode, event);
	        }

	    }

	
    /**
     * Inflates the menu resource into the options menu; returning true lets it be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }
}
